package org.ralneren.predict.jcp.ihm;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * About box opened by Help > About: the title of the main window and an OK button that closes it.
 */
public class MMI_AboutBox extends JDialog implements ActionListener {

  JPanel panel1 = new JPanel();
  JPanel panel2 = new JPanel();
  JLabel label1 = new JLabel();
  JButton button1 = new JButton();
  BorderLayout borderLayout1 = new BorderLayout();

  public MMI_AboutBox(Frame parent) {
    super(parent);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception  {
    this.setTitle("About");
    panel1.setLayout(borderLayout1);
    label1.setText(((Frame) getParent()).getTitle());
    button1.setText("OK");
    button1.addActionListener(this);
    this.getContentPane().add(panel1, null);
    panel1.add(label1, BorderLayout.CENTER);
    panel1.add(panel2, BorderLayout.SOUTH);
    panel2.add(button1, null);
    setResizable(false);
    // pack gives the dialog the preferred size that MMI reads to centre it.
    this.pack();
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == button1) {
      dispose();
    }
  }
}
