package org.ralneren.predict.jcp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.ralneren.debug.TRACE;

public class UDPclient
    {
    DatagramSocket _localSocket;
    String _server = new String("localhost");
    int _port = 1024;
    DatagramPacket _datag;
    InetAddress _InetAddressserver;

/*============================================= */
    /*
    Get - Set IP Server
      */
    public String getServer()
        {
        return _server;
        }
    /**
     * Takes effect only after reinitialise rebuilds the packet.
     */
    public void setServer(String servername)
        {
        _server=servername;
        }
     /*
     Get - Set port
    */


    public int getport()
        {
        return _port;
        }
    /**
     * Takes effect only after reinitialise rebuilds the packet.
     */
    public void setport(int port)
        {
        _port=port;    }

/*============================================= */
/*
    Restart connection and set parameters
   */

    public void reinitialise()
        {
        // Keeps the existing socket and its timeout; only the destination address and port are
        // renewed.
        String S = new String("test");
        byte buffer[] = S.getBytes();

        int length = S.length();
        try
            {
            _InetAddressserver=InetAddress.getByName(_server);
            _datag = new DatagramPacket(
            buffer, 0, length, _InetAddressserver,_port);
        }
       catch (Exception e)
        {
        TRACE.error(e.toString());
        }
        TRACE.log("update UDP Client");

    }

/*============================================= */
    /*
    constructor
    */

    public UDPclient()
        {

        try
            {
            String S = new String("test");
            byte buffer[] = S.getBytes();

            int length = S.length();
          _localSocket = new DatagramSocket();

          // receive gives up after 2000 ms without a reply.
          _localSocket.setSoTimeout(2000);
            // A failure here is logged, not thrown; the client object is still created.
            _InetAddressserver=InetAddress.getByName(_server);
         _datag = new DatagramPacket(
             buffer, 0, length, _InetAddressserver,_port);
             }
        catch (Exception e)
            {
            TRACE.error(e.toString());
            }
        TRACE.log("new UDP Client");

        }


    /*============================================= */
    /*
    send through UDP
    */

  public void send(
  String S)
      {
      byte buffer[] = S.getBytes();
      int length = buffer.length;
    try
            {
            // The same packet object carries both sends and receives.
            _datag.setData(buffer, 0, length);
              _localSocket.send(_datag);
            }
       catch (Exception e)
        {
        TRACE.error(e.toString());
        }
      }

/*============================================= */
/*
receive through UDP
*/
  public String receive(
  )
      {
      // Replies longer than 1024 bytes are cut to this size.
      byte[] buffer = new byte[1024];
      try
          {
           _datag.setData(buffer, 0, buffer.length);
          _localSocket.receive(_datag);
          }
     catch (Exception e)
         {
         TRACE.error(e.toString());
         // A reply that comes after the timeout would be read as the answer to the next command,
         // so the socket is replaced and the late reply is lost with the old one.
         _localSocket.close();
         try
             {
             _localSocket = new DatagramSocket();
             _localSocket.setSoTimeout(2000);
             }
         catch (Exception e2)
             {
             TRACE.error(e2.toString());
             }
         // On timeout or any other failure there is no server data: null is returned.
         return null;
         }
      // only the bytes actually received, not the whole buffer
      return new String(_datag.getData(), 0, _datag.getLength());
      }
      public static void main(String[] args)
    {

    UDPclient UDPC=new UDPclient();
    UDPC.send("GET ");
        System.out.println((UDPC.receive()));

    }
}
