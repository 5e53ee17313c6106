// A plain stand-in for the banner and interstitial ads: there is no ad service here. An ad with a
// placement id loads at once, and a shown one closes at once.
package com.google.appinventor.components.runtime;

import android.view.View;

public class FacebookAd implements Component {
  View view;
  String placementId = "";
  boolean loaded;

  public FacebookAd(Form form, boolean banner) {
    if (banner) form.$add(view = new View(form));
  }

  public void PlacementId(String placementId) { this.placementId = placementId; }
  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

  public void LoadAd() {
    loaded = !placementId.isEmpty();
    if (!loaded) EventDispatcher.dispatchEvent(this, "Error", "No placement id");
    else if (view != null) Visible(true);
  }

  public void ShowAd() {
    if (!loaded) {
      EventDispatcher.dispatchEvent(this, "Error", "Ad not loaded");
      return;
    }
    loaded = false;
    EventDispatcher.dispatchEvent(this, "AdClosed");
  }
}
