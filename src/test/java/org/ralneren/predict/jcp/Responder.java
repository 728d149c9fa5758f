package org.ralneren.predict.jcp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test helper: a UDP responder on localhost that answers each request (trimmed) with the reply
 * that the test put for it, after delay ms, and keeps the requests that it got.
 */
public class Responder extends Thread {
  public final DatagramSocket socket;
  public final Map<String, String> replies = new ConcurrentHashMap<String, String>();
  public final List<String> requests = new CopyOnWriteArrayList<String>();
  public volatile int delay;

  public Responder(int port) throws Exception {
    socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
    setDaemon(true);
    start();
  }

  public void run() {
    byte[] buffer = new byte[1024];
    try {
      while (true) {
        DatagramPacket in = new DatagramPacket(buffer, buffer.length);
        socket.receive(in);
        String request = new String(in.getData(), 0, in.getLength());
        requests.add(request);
        String reply = replies.get(request.trim());
        if (reply != null) {
          Thread.sleep(delay);
          byte[] out = reply.getBytes();
          socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
        }
      }
    }
    catch (Exception closed) {
    }
  }

  /** Returns once the port is free again. */
  public void close() throws InterruptedException {
    socket.close();
    join();
  }
}
