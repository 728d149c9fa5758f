/*
 * Runs the console programs cmd and UDPclient against a Responder on loopback port 1024 and
 * captures System.out in a byte buffer, so each test checks what was printed or which requests
 * arrived. start binds the responder and redirects the console before each test, and stop undoes
 * both in reverse order. Tests either put canned replies and search the output, or read the
 * request log that the responder thread fills.
 */
package org.ralneren.predict.jcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The console programs, against a responder on localhost port 1024 where their mains send.
 */
public class cmdTest {
  Responder server;
  ByteArrayOutputStream out = new ByteArrayOutputStream();
  /**
   * Keeps the real console so stop can put it back; otherwise later tests would print into this
   * test's buffer.
   */
  PrintStream console = System.out;

  @Before
  public void start() throws Exception {
    server = new Responder(1024);
    System.setOut(new PrintStream(out, true));
  }

  @After
  public void stop() throws Exception {
    System.setOut(console);
    // close joins the responder thread, so port 1024 is free again before the next start binds it.
    server.close();
  }

  @Test
  public void cmdMainPrintsEveryAnswer() {
    server.replies.put("GET_VERSION", "2.2\n");
    server.replies.put("GET_TIME", "1700000000");
    server.replies.put("GET_TIME$", "Tue Nov 14 22:13:20 2023");
    server.replies.put("GET_LIST", "ITAMSAT\nAO-27\n");
    server.replies.put("GET_DOPPLER ITAMSAT", "-1234.5");
    server.replies.put("GET_MOON", "10.5\n20");
    server.replies.put("GET_SUN", "30\n-40");
    server.replies.put("GET_SAT ITAMSAT", "ITAMSAT\n10\n45\n90\n5\n1700000600\n6000\n2000\n800\n7.4\n1234\nD\n");
    server.replies.put("GET_QTH", "F0TST\n48.5\n357.5\n25\n");
    cmd.main(new String[0]);
    String S = out.toString();
    assertTrue(S, S.contains("2.2\n"));
    assertTrue(S, S.contains("Tue Nov 14 22:13:20 2023 : " + new Date(1700000000000L)));
    assertTrue(S, S.contains("[ITAMSAT, AO-27]"));
    assertTrue(S, S.contains("Doppler : -1234.5"));
    assertTrue(S, S.contains("MOON :Azimut : 10.5 Elevation : 20.0"));
    assertTrue(S, S.contains("SUN :Azimut : 30.0 Elevation : -40.0"));
    // The longitude 10 in the GET_SAT reply prints as -10.0, and the 1700000600 seconds of the AOS
    // field print as 1700000600000 milliseconds.
    assertTrue(S, S.contains("ITAMSAT -10.0 45.0 90.0 5.0 1700000600000 6000.0 2000.0 800.0 7.4 1234 D"));
    // The QTH longitude 357.5 prints as 2.5, that is 360 - 357.5.
    assertTrue(S, S.contains("QTH : F0TST 48.5 2.5 25.0"));
  }

  @Test
  public void udpClientMainPrintsTheReply() {
    server.replies.put("GET", "answer to GET");
    UDPclient.main(new String[0]);
    assertTrue(out.toString().contains("answer to GET"));
  }

  @Test
  public void reloadTleSendsReloadTle() throws Exception {
    new cmd().ReloadTle();
    // The request is logged on the responder's thread and no reply is put for it, so this polls up
    // to 100 times at 10 ms, about one second, until something has arrived.
    for (int i = 0; i < 100 && server.requests.isEmpty(); i++) Thread.sleep(10);
    assertTrue(server.requests.contains("RELOAD_TLE"));
  }

  /** A reply that comes after the timeout is not taken for the answer to the next request. */
  @Test
  public void lateReplyIsNotTakenForTheNextAnswer() throws Exception {
    server.replies.put("GET_VERSION", "2.2\n");
    server.replies.put("GET_LIST", "ITAMSAT\nAO-27\n");
    // The responder sleeps 2500 ms before answering GET_VERSION, so that reply is still pending
    // when GetVersion returns.
    server.delay = 2500;
    cmd c = new cmd();
    c.GetVersion();
    server.delay = 0;
    // Gives the late "2.2" reply time to arrive before GetList is sent, so GetList only passes if
    // it skips that stale reply and returns the list.
    Thread.sleep(1000);
    assertEquals("[ITAMSAT, AO-27]", c.GetList().toString());
  }
}
