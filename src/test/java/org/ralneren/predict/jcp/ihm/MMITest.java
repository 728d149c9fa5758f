package org.ralneren.predict.jcp.ihm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.net.DatagramSocket;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The window as MMI.main opens it (run under Xvfb where there is no display).
 */
public class MMITest {
  MMI frame;

  @Before
  public void start() throws Exception {
    MMI.main(new String[0]);
    for (Frame f : Frame.getFrames())
      if (f instanceof MMI && f.isShowing()) frame = (MMI) f;
  }

  @After
  public void close() throws Exception {
    SwingUtilities.invokeAndWait(frame::dispose);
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
    DatagramSocket closed = new DatagramSocket();
    frame._PanelPredict.jTextFieldPortNumber.setText(String.valueOf(closed.getLocalPort()));
    closed.close();
    SwingUtilities.invokeAndWait(frame._PanelPredict.jButtonUpdate::doClick);
    assertEquals("Connect fail", frame.jTextFieldStatus.getText());
  }
}
