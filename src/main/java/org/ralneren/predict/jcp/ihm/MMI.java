/*
 * Builds the main window of the Predict client and joins its panels to one CtrlIHM controller.
 * Field initializers create the map, the satellite table, the satellite list, the controller, the
 * Sun/Moon panel, the connection panel and the QTH panel, in that order. jbInit then lays them
 * out: the map at the top left, and at the top right a status line, a tabbed pane and the Sun/Moon
 * panel, with the satellite table along the bottom. Closing the window ends the JVM.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.ralneren.predict.jcp.LiveTrkData;
import org.ralneren.predict.jcp.position;


public class MMI extends JFrame {


  JPanel contentPane;

  ImageIcon image1;
  ImageIcon image2;
  ImageIcon image3;
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  public PanelMap _PanelMap = new PanelMap();
  public JPanelJtableSat _PanelDisplaySat = new JPanelJtableSat();
  GridLayout gridLayout1 = new GridLayout();


  PanelListSat _PanelListSat = new PanelListSat();
  /**
   * Field initializers run in declaration order, so Ctrl must stay above _PanelSYSSOL and
   * _PanelPredict; moved below them, both would be given null. The controller receives this frame
   * before the constructor body and jbInit have run.
   */
  CtrlIHM Ctrl = new CtrlIHM(this);
  JPanel jPanel2 = new JPanel();
  JTabbedPane jTabbedPane1 = new JTabbedPane();
  BorderLayout borderLayout3 = new BorderLayout();
  public PanelSYSSOL _PanelSYSSOL = new PanelSYSSOL(new position(),
      new position(), Ctrl);
  JPanel jPanel4 = new JPanel();
  JLabel jLabelStatus = new JLabel();
  public JTextField jTextFieldStatus = new JTextField();

  PanelPredict _PanelPredict = new PanelPredict(Ctrl);
  PanelQth _PanelQth = new PanelQth();
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpAbout = new JMenuItem();

  public MMI() {
    // Without this mask, processWindowEvent would not see window events, because no WindowListener
    // is registered.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    image1 = new ImageIcon(MMI.class.getResource("openFile.gif"));
    image2 = new ImageIcon(MMI.class.getResource("closeFile.gif"));
    image3 = new ImageIcon(MMI.class.getResource("help.gif"));
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(borderLayout1);
    this.setTitle("Java Client for Predict  0.9 - RALNEREN ");
    jPanel1.setLayout(borderLayout2);
    gridLayout1.setColumns(1);
    gridLayout1.setRows(0);
    _PanelMap.setLayout(null);
    jPanel2.setLayout(borderLayout3);
    jLabelStatus.setText("Status");
    jTextFieldStatus.setFont(new Font("Dialog", Font.BOLD, 12));
    jTextFieldStatus.setForeground(Color.red);
    jTextFieldStatus.setPreferredSize(new Dimension(100, 21));
    jTextFieldStatus.setEditable(false);
    jTextFieldStatus.setText("Not Connected");
    jMenuHelp.setText("Help");
    jMenuHelpAbout.setText("About");
    jMenuHelpAbout.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        helpAbout_actionPerformed(e);
      }
    });
    jMenuHelp.add(jMenuHelpAbout);
    jMenuBar1.add(jMenuHelp);
    this.setJMenuBar(jMenuBar1);
    _PanelPredict.setMaximumSize(new Dimension(170, 148));
    _PanelListSat.setMaximumSize(new Dimension(259, 148));
    _PanelQth.setMaximumSize(new Dimension(112, 84));


    _PanelDisplaySat.setPreferredSize(new Dimension(453, 100));
    // jPanel1 takes the NORTH slot of the content pane, and its EAST child jPanel2 stacks the
    // status line (NORTH), the tabs (WEST) and the Sun/Moon panel (SOUTH).
    contentPane.add(jPanel1, BorderLayout.NORTH);
    jPanel1.add(_PanelMap, BorderLayout.WEST);
    jPanel1.add(jPanel2, BorderLayout.EAST);
    jPanel2.add(_PanelSYSSOL, BorderLayout.SOUTH);
    jPanel2.add(jPanel4, BorderLayout.NORTH);
    jPanel4.add(jLabelStatus, null);
    jPanel4.add(jTextFieldStatus, null);
    jPanel2.add(jTabbedPane1, BorderLayout.WEST);
    jTabbedPane1.add(_PanelPredict, "PanelPredict");
    jTabbedPane1.add(_PanelListSat, "PanelListSat");
    jTabbedPane1.add(_PanelQth, "PanelQth");


    contentPane.add(_PanelDisplaySat, BorderLayout.SOUTH);
    // The list panel is built without a controller, so this link has to be made before the user
    // clicks the list.
    _PanelListSat.setCtrl(Ctrl);


    // pack sizes the frame to the preferred sizes set above, including the map panel, whose size
    // comes from its image.
    this.pack();
  }
  public void fileExit_actionPerformed(ActionEvent e) {
    System.exit(0);
  }
  public void helpAbout_actionPerformed(ActionEvent e) {
    MMI_AboutBox dlg = new MMI_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    // Centres the dialog on the frame: with an 800x600 frame at (100,50) and a 400x300 dialog, it
    // lands at (300,200).
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Being modal, the dialog blocks input to the frame until it is closed.
    dlg.setModal(true);
    dlg.show();
  }



  public void setListModelSat(DefaultListModel D) {

     // The list panel displays this model directly, so later changes the caller makes to the model
     // appear in the list.
     _PanelListSat.set(D);

  }

  public void addSatDisplay(LiveTrkData P) {


  }


  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    // super runs first so the usual close handling happens, and then the process exits with status
    // 0.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      fileExit_actionPerformed(null);
    }
  }

  public void MetAJour(){


  }

  /**
   * Opens the window; the user connects with the Connect button of PanelPredict.
   */
  public static void main(String[] args) {
    MMI frame = new MMI();
    frame.setVisible(true);
  }
}
