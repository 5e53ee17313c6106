// Stand-in for the download extension: copies a URL's content into the app's files.
package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Download implements Component {
  final Form form;
  String folder = "";

  public Download(Form form) { this.form = form; }

  public void Folder(String folder) { this.folder = folder; }

  /** Copies the URL's content to filesDir/FOLDER/LAST-PATH-SEGMENT, then fires DownloadComplete. */
  public void Download(String url) throws IOException {
    String fileName = url.substring(url.lastIndexOf('/') + 1);
    File file = new File(new File(form.getFilesDir(), folder), fileName);
    file.getParentFile().mkdirs();
    try (InputStream in = new URL(url).openStream()) {
      Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    EventDispatcher.dispatchEvent(this, "DownloadComplete", url, fileName, file.getPath());
  }
}
