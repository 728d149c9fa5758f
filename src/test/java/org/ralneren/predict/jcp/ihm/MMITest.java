/*
 * Starts the real window through MMI.main and uses it as a user would, against a Responder on a
 * free loopback port (port 0) loaded with canned replies. Before each test the frame is found
 * among the open frames. The helpers model user actions: connect types the responder's port and
 * clicks Update, track selects and clicks a name, and tick runs the update timer's listener once
 * instead of waiting 2 s. Changes to Swing state go through invokeAndWait, so each assertion runs
 * after the event thread has applied them. close stops the timer, disposes the frame and frees the
 * socket.
 */
package org.ralneren.predict.jcp.ihm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.net.DatagramSocket;
import java.util.GregorianCalendar;

import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.ralneren.predict.jcp.Responder;

/**
 * The window as MMI.main opens it (run under Xvfb where there is no display), used the way a
 * user does, against a responder that answers with the replies written here.
 */
public class MMITest {
  MMI frame;
  Responder server;

  @Before
  public void start() throws Exception {
    server = new Responder(0);
    server.replies.put("GET_VERSION", "2.2\n");
    server.replies.put("GET_LIST", "SAT1\nSAT2\n");
    server.replies.put("GET_QTH", "F0TST\n45.0\n300.0\n100\n");
    // GregorianCalendar months start at 0, so 10 is November. The time is taken in the local zone
    // and divided by 1000 for seconds, which is why column 7 shows 14.11.23 22:13:20.
    long aos = new GregorianCalendar(2023, 10, 14, 22, 13, 20).getTimeInMillis() / 1000;
    // SAT1's longitude 300 shows in column 3 as 60.0 and SAT2's 90 as -90.0, that is 360 - 300 and
    // -90.
    server.replies.put("GET_SAT SAT1", "SAT1\n300\n45\n10\n20\n" + aos + "\n5000\n1000\n800\n7.4\n1234\nV");
    server.replies.put("GET_SAT SAT2", "SAT2\n90\n-30\n180\n-5\n0\n5000\n9000\n800\n7.4\n99\nN");
    server.replies.put("GET_SUN", "120\n-10");
    server.replies.put("GET_MOON", "200\n35");
    MMI.main(new String[0]);
    // Frames disposed by earlier tests can still be listed by getFrames, so only the MMI that is
    // showing is taken.
    for (Frame f : Frame.getFrames())
      if (f instanceof MMI && f.isShowing()) frame = (MMI) f;
  }

  @After
  public void close() throws Exception {
    // T is only stopped when it has been set, because a test may end without it having been
    // created.
    if (frame.Ctrl.T != null) frame.Ctrl.T.stop();
    SwingUtilities.invokeAndWait(frame::dispose);
    server.close();
  }

  void connect() throws Exception {
    // The port is typed before the click, and doClick runs on the event thread through
    // invokeAndWait, so the connection attempt has finished when connect returns.
    frame._PanelPredict.jTextFieldPortNumber.setText(String.valueOf(server.socket.getLocalPort()));
    SwingUtilities.invokeAndWait(frame._PanelPredict.jButtonUpdate::doClick);
  }

  /** Selects the name in the Satellite List, then clicks it. */
  void track(String name) throws Exception {
    PanelListSat P = frame._PanelListSat;
    SwingUtilities.invokeAndWait(() -> {
      P.JListSat.setSelectedValue(name, false);
      P.JListSat.dispatchEvent(
          new MouseEvent(P.JListSat, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
    });
  }

  /** One tick of the 2 s update timer. */
  void tick() throws Exception {
    // Passes null as the event, so this only works while the first listener does not read its
    // event.
    SwingUtilities.invokeAndWait(() -> frame.Ctrl.T.getActionListeners()[0].actionPerformed(null));
  }

  TableModel table() {
    return frame._PanelDisplaySat.jTable1.getModel();
  }

  @Test
  public void startShowsStatusMapAndTabs() {
    assertEquals("Not Connected", frame.jTextFieldStatus.getText());
    assertEquals(new Dimension(480, 240), frame._PanelMap.getPreferredSize());
    assertEquals(3, frame.jTabbedPane1.getTabCount());
    assertEquals("PanelQth", frame.jTabbedPane1.getTitleAt(2));
  }

  @Test
  public void helpAboutShowsAboutBox() throws Exception {
    // invokeLater rather than invokeAndWait, because showing a modal dialog blocks the event
    // thread call until the dialog closes. The loop then polls up to 100 times at 50 ms, about 5
    // s, for the box to appear.
    SwingUtilities.invokeLater(frame.jMenuHelpAbout::doClick);
    Window box = null;
    for (int i = 0; i < 100 && box == null; i++) {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
        if (w instanceof MMI_AboutBox && w.isShowing()) box = w;
    }
    assertTrue(box != null && ((MMI_AboutBox) box).isModal());
    SwingUtilities.invokeAndWait(box::dispose);
  }

  @Test
  public void connectWithNoServerSaysConnectFail() throws Exception {
    // Binding an ephemeral socket and closing it yields a port where nothing is listening when
    // Update is clicked.
    DatagramSocket closed = new DatagramSocket();
    frame._PanelPredict.jTextFieldPortNumber.setText(String.valueOf(closed.getLocalPort()));
    closed.close();
    SwingUtilities.invokeAndWait(frame._PanelPredict.jButtonUpdate::doClick);
    assertEquals("Connect fail", frame.jTextFieldStatus.getText());
  }

  /** The server's answers fill the panels, and the chosen map is applied. */
  @Test
  public void connectFillsPanelsAndAppliesTheMap() throws Exception {
    // The map is chosen before connecting, and the panel only takes its 800x400 size once Update
    // has been clicked.
    frame._PanelPredict.jComboBoxMap.setSelectedItem("earth_800.jpg");
    connect();
    assertEquals("Connected", frame.jTextFieldStatus.getText());
    assertEquals("2.2", frame._PanelPredict.jTextFieldVersion.getText());
    assertEquals("[SAT1, SAT2]", frame.Ctrl.ListModelSat.toString());
    assertEquals("F0TST", frame._PanelQth.jTextFieldCallsign.getText());
    assertEquals("45.0", frame._PanelQth.jTextFieldLatitude.getText());
    assertEquals("60.0", frame._PanelQth.jTextFieldLongitude.getText());
    assertEquals("100.0", frame._PanelQth.jTextFieldAltitude.getText());
    assertEquals(new Dimension(800, 400), frame._PanelMap.getPreferredSize());
    // 60 east, 45 north on the 800x400 map
    IHMStation S = (IHMStation) frame._PanelMap.V.get(0);
    assertEquals("F0TST", S.getName());
    // 800 * (180 + 60) / 360 = 533.3, truncated to 533; 400 * (90 - 45) / 180 = 100.
    assertEquals(533, S.posx);
    assertEquals(100, S.posy);
  }

  @Test
  public void clickOnANameTracksIt() throws Exception {
    connect();
    track("SAT1");
    track("SAT2");
    TableModel T = table();
    assertEquals(2, T.getRowCount());
    assertEquals("SAT1", T.getValueAt(0, 0));
    assertEquals(60.0f, T.getValueAt(0, 3));
    assertEquals(-90.0f, T.getValueAt(1, 3));
    assertEquals("14.11.23 22:13:20", T.getValueAt(0, 7));
    assertEquals(2, frame._PanelMap.Vsat.size());
    // Each tracked name leaves the Satellite List, so tracking both names empties it.
    assertEquals("[]", frame.Ctrl.ListModelSat.toString());
  }

  @Test
  public void tickRefreshesRowsAndSunMoon() throws Exception {
    connect();
    track("SAT1");
    server.replies.put("GET_SAT SAT1", "SAT1\n301\n46\n12.5\n21\n1700000000\n5000\n990\n800\n7.4\n1234\nV");
    server.replies.put("GET_SUN", "121\n-11");
    server.replies.put("GET_MOON", "201\n34");
    // The changed replies reach the table and the Sun/Moon fields only through this timer tick.
    tick();
    assertEquals(12.5f, table().getValueAt(0, 1));
    assertEquals(46.0f, table().getValueAt(0, 4));
    assertEquals("121.0", frame._PanelSYSSOL.SunAz.getText());
    assertEquals("-11.0", frame._PanelSYSSOL.SunEl.getText());
    assertEquals("201.0", frame._PanelSYSSOL.jTextFieldMoonAZ.getText());
    assertEquals("34.0", frame._PanelSYSSOL.jTextFieldMoonEL.getText());
  }

  @Test
  public void traceAndFootprintBoxesHideThem() throws Exception {
    connect();
    track("SAT1");
    IHMsat sat = (IHMsat) frame.Ctrl.VListSat.get(0);
    // Column 7, the AOS column, is read-only; columns 8 and 9 are the trace and footprint boxes,
    // and each box hides only its own drawing.
    assertFalse(table().isCellEditable(0, 7));
    SwingUtilities.invokeAndWait(() -> table().setValueAt(Boolean.FALSE, 0, 8));
    assertFalse(sat.isTraceVisible());
    assertTrue(sat.isFPVisible());
    SwingUtilities.invokeAndWait(() -> table().setValueAt(Boolean.FALSE, 0, 9));
    assertFalse(sat.isFPVisible());
    assertEquals(Boolean.FALSE, table().getValueAt(0, 8));
  }

  @Test
  public void removeBoxDropsTheRowAndGivesTheNameBack() throws Exception {
    connect();
    track("SAT1");
    track("SAT2");
    SwingUtilities.invokeAndWait(() -> {
      frame._PanelDisplaySat.jTable1.setRowSelectionInterval(1, 1);
      // Row 1 is selected while row 0 is removed, so the selection has to follow SAT2 down to
      // index 0.
      table().setValueAt(Boolean.FALSE, 0, 10);
    });
    assertEquals(1, table().getRowCount());
    assertEquals(0, frame._PanelDisplaySat.jTable1.getSelectedRow());
    assertEquals("SAT2", table().getValueAt(0, 0));
    assertEquals(1, frame._PanelMap.Vsat.size());
    assertEquals("[SAT1]", frame.Ctrl.ListModelSat.toString());
  }

  /** A satellite whose reply never comes is not tracked, and the live update goes on. */
  @Test
  public void unansweredSatelliteIsSkippedAndUpdatesGoOn() throws Exception {
    connect();
    track("SAT1");
    // With these replies gone, the GET_SAT for SAT2 never gets an answer. SAT2 must then stay in
    // the list with no new row, and the tick keeps SAT1's old azimuth 10.0 while the Sun fields
    // still update.
    server.replies.remove("GET_SAT SAT1");
    server.replies.remove("GET_SAT SAT2");
    server.replies.put("GET_SUN", "121\n-11");
    track("SAT2");
    assertEquals(1, table().getRowCount());
    assertEquals("[SAT2]", frame.Ctrl.ListModelSat.toString());
    assertTrue(frame.Ctrl.T.isRunning());
    tick();
    assertEquals(10.0f, table().getValueAt(0, 1));
    assertEquals("121.0", frame._PanelSYSSOL.SunAz.getText());
  }
}
