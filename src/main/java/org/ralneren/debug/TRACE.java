/*
 * Sends text messages either to standard output or to a Swing editor pane chosen through
 * setLogEditorPane. The four message methods behave the same way: until a pane is set they print
 * the bare text, and afterwards they prepend a timestamped line to the pane's contents, so the
 * newest message is shown first.
 */
package org.ralneren.debug;

import java.util.Date;

import javax.swing.JEditorPane;

public final class TRACE {
  /**
   * Shared by every message method; null means standard output, and setLogEditorPane can swap or
   * clear it at any time.
   */
  private static JEditorPane jEditorPane1 ;
  /*=======================================================	*/
  /* setLogEditorPane: sets the JEditorPane as log 		*/
  /*=======================================================	*/
  static public void setLogEditorPane(JEditorPane jep) {
    jEditorPane1 = jep;
  }

  /*=======================================================	*/
  /*print: Prints the Message to the log editor pane	*/
  /*=======================================================	*/
  static public void print(String S){
    // The whole pane text is rebuilt on each call: with "old" already shown, print("x") leaves the
    // date, " :x", a CRLF, then "old".
    if (jEditorPane1 == null) System.out.println(S);
    else jEditorPane1.setText(
                              new Date().toString()+
                              " :"+S + "\r\n" +
                              jEditorPane1.getText());
  }
  /*======================================================= */
  /* warning: Prints the warning Message			*/
  /*=======================================================	*/
  static public void warning(String S){
    if (jEditorPane1 == null) System.out.println(S);
    else jEditorPane1.setText(
                              new Date().toString()+
                              " :"+S + "\r\n" +
                              jEditorPane1.getText());
  }
  /*======================================================= */
  /* error: Prints the error Message			*/
  /*=======================================================	*/
  static public void error(String S){
    if (jEditorPane1 == null) System.out.println(S);
    else jEditorPane1.setText(
                              new Date().toString()+
                              " :"+S + "\r\n" +
                              jEditorPane1.getText());
  }
  /*======================================================= */
  /* log: Prints the log Message			*/
  /*=======================================================	*/
  static public void log(String S){
    if (jEditorPane1 == null) System.out.println(S);
    else jEditorPane1.setText(
                              new Date().toString()+
                              " :"+S + "\r\n" +
                              jEditorPane1.getText());
  }

}
