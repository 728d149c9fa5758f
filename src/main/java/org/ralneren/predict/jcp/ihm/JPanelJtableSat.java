/*
 * Shows the satellite table: a JTable in a scroll pane filling the panel, using the public
 * JtableSat model that CtrlIHM hands its satellite list.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class JPanelJtableSat extends JPanel
{
  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTable jTable1 = new JTable();

  public JtableSat _JTM = new JtableSat();

  public JPanelJtableSat()
  {
    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      // A layout failure is only printed; construction still completes.
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception
  {
    this.setLayout(borderLayout1);
    this.add(jScrollPane1, BorderLayout.CENTER);
    jTable1.setModel(_JTM);


    jScrollPane1.getViewport().add(jTable1, null);
  }
}
