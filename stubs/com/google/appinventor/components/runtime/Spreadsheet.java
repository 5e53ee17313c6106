// Stand-in for the spreadsheet component: the spreadsheet server is replaced by CSV files, one a
// sheet, at DIR/SPREADSHEETID/SHEETNAME.csv (DIR: the system property "spreadsheets", else
// stubs/sheets). Cells hold no commas.
package com.google.appinventor.components.runtime;

import gnu.lists.LList;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Spreadsheet implements Component {
  String id = "";

  public Spreadsheet(Form form) {
  }

  public void SpreadsheetID(String id) { this.id = id; }

  /** Fires GotColumn with the column (A is the first) of every row; a missing sheet is an error. */
  public void ReadColumn(String sheetName, String column) throws IOException {
    LList values = new LList();
    int c = column.charAt(0) - 'A';
    for (String row : Files.readAllLines(Paths.get(System.getProperty("spreadsheets", "stubs/sheets"), id, sheetName + ".csv"))) {
      String[] cells = row.split(",", -1);
      values.add(c < cells.length ? cells[c] : "");
    }
    EventDispatcher.dispatchEvent(this, "GotColumn", id, sheetName, column, values);
  }
}
