/*
 * Turns method calls into text commands for a server reached through one shared UDPclient and
 * turns the replies into Java values. Each query method sends its command, then waits for one
 * reply with receive, which gives null after a timeout or error. Replies are newline-separated
 * lines parsed into a position, LiveTrkData, Qth, Vector or number. Because send and receive are
 * paired on the same client, queries must not overlap. Server and port changes apply only after
 * reinitialise rebuilds the packet address.
 */
package org.ralneren.predict.jcp;

import java.util.Date;
import java.util.Vector;

public class cmd
    {
    /*
     * UDP client
     */
     UDPclient _client=new UDPclient();

  /*=========================================================== */
/*
Get - Set UDP port
*/
    public int getUDPPort()
        {
        return _client.getport();
        }
    /**
     * Stores the port only; the packet keeps its old destination until reinitialise.
     */
    public void setUDPPort(int p)
        {
        _client.setport(p);
        }
    /*=================================================*/
  /*
   Get - Set server
   */
   public void setServer(String serveur)
       {
       _client.setServer(serveur);
       }
   public String getServer()
       {
       return _client.getServer();
       }
   /*=================================================*/
    /*
    Restart Predict client
    */
    public void reinitialise()
        {
        _client.reinitialise();
        }
    /*=================================================  */
    /*
    GET_LIST
    return list of lines
    */

    public Vector GetList()
       {
       Vector V = new Vector();
       _client.send("GET_LIST");
       String S =_client.receive();
       boolean end=false;
       // Only newline-terminated lines are kept: "A\nB\n" yields [A, B], and "A\nB" yields [A]
       // because the text after the last newline is dropped.
       while (!end)
           {
           int i=S.indexOf("\n");
           if (i==-1)
               {
               end = true;
               continue;
               }
           V.add(S.substring(0,i));
           S=S.substring(i+1);
           }
       return V;
       }

/*=================================================*/
/*
GET_MOON
return relative position
*/

public position GetMoon ()
    {
    _client.send("GET_MOON");
    String S=_client.receive();
              // The reply must be "azimuth\nelevation"; without a newline, substring throws. No
              // reply gives null.
              if (S==null) return null;
              int i=S.indexOf("\n");

    return    new position(new Float(S.substring(0,i)).floatValue(),
              new Float(S.substring(i+1)).floatValue());
    }


    /*=================================================  */
/*
GET_SUN
return relative position
*/

public position GetSun()
    {
    _client.send("GET_SUN");
    String S=_client.receive();
    if (S==null) return null;
    int i=S.indexOf("\n");
    // Same two-line reply layout as GET_MOON: "120.5\n30.2" gives azimuth 120.5 and elevation
    // 30.2.
    float az=new Float(S.substring(0,i)).floatValue();
    float el=new Float(S.substring(i+1)).floatValue();
return    new position(az,el);
    }


/*=================================================  */
/*
Get_Doppler
return Doppler Effet for Satellite Name
*/

    public float GetDoppler(String S)
        {
        // String.valueOf turns a null name into the text "null", so the command is still sent.
        S= "GET_DOPPLER ".concat(String.valueOf(S));
        _client.send(S);
        String f=_client.receive();
        // The reply must be a float; none gives null, and parsing null or other text throws.
        return new Float(f).floatValue();
        }

  /*=================================================  */
  /*
  Reload TLE
  */

      public void ReloadTle()
          {
          // Fire and forget: nothing is received after sending.
          _client.send("RELOAD_TLE");
         }

    /*=================================================  */
    /*
    GET_Time
    return time as string or as count of seconds since 1970
    */
     public String GetTime()
         {
         // Returns the reply text as sent, or null if none arrived.
         _client.send("GET_TIME$");
         return _client.receive();
         }
     public long GetTimel()
          {
          _client.send("GET_TIME");
          String S =_client.receive();
          // A non-numeric reply, or none, throws NumberFormatException.
          long l=  Long.parseLong( S);
          return l;
          }

              /*=================================================  */
    /*
    GET_VERSION
    return String version
    */
     public String GetVersion()
         {
         _client.send("GET_VERSION");
         String S=_client.receive();
         // Only the first line is returned; a reply with no newline comes back whole, and no
         // reply gives null.
         if (S==null) return null;
         int i=S.indexOf("\n");
         if (i==-1) return S;
         return S.substring(0,i);
         }

/*=================================================  */
/*
GET_Sat
return LiveTrkData
*/

      public LiveTrkData GetSat( String satname) {
          LiveTrkData LTD=null;
          Vector V = new Vector();
           // Unlike the other commands, this one ends with a newline after the satellite name.
           _client.send("GET_SAT ".concat(String.valueOf(satname)).concat("\n"));

           String S = _client.receive();
          // No reply gives null, and nothing is tracked.
          if (S == null) return null;
          boolean end = false;
          while(!end) {
                  // Every segment is kept, including the last: "a\nb\n" gives [a, b, ""], so a
                  // trailing newline adds an empty entry that LiveTrkData never reads, since it
                  // stops at index 11.
                  int i = S.indexOf("\n");
                  if(i == -1) {
                          end = true;
                          V.add(new String(S));
                  }

                  else {
                          V.add(S.substring(0,i));
                          S = S.substring(i+1);
                  }
      }
          // Throws if fewer than twelve lines came back or a numeric line does not parse.
          LTD = new org.ralneren.predict.jcp.
                  LiveTrkData(V);
      return LTD;
  }

        /*=================================================  */
  /*
GET_Sat
return Vector LiveTrkData
*/
   public Vector GetSatUpdate(String satname)
       {
       Vector V = new Vector();
        _client.send("GET_SAT ".concat(String.valueOf(satname)).concat("\n"));

        String S = _client.receive();
       // No reply gives null, which LiveTrkData.update takes as no change.
       if (S == null) return null;
       boolean end = false;
       while(!end) {
               int i = S.indexOf("\n");
               if(i == -1) {
                       end = true;
                       V.add(new String(S));
               }

               else {
                       V.add(S.substring(0,i));
                       S = S.substring(i+1);
               }
   }
// Returned raw so callers can pass it to LiveTrkData.update for an existing object.
return V;
   }

/*=================================================  */
/*
GET_Qth
return Qth
*/

   public Qth GetQth()
       {
       Qth QTH = null;
       Vector V = new Vector();
        _client.send("GET_QTH");

        String S=_client.receive();
       boolean end = false;
       // Split the same way as GetSat; Qth reads entries 0 to 3, so the reply needs at least four
       // lines.
       while(!end) {
               int i = S.indexOf("\n");
               if(i == -1) {
                       end = true;
                       V.add(new String(S));
               }

               else {
                       V.add(S.substring(0,i));
                       S = S.substring(i+1);
               }
   }
   QTH=new Qth(V);
   return QTH;
   }

    /*=================================================  */


    public static void main(String[] args)
    {

    // Runs each query once against the default server and port and prints the results.
    cmd c=new cmd();

    System.out.println(c.GetVersion());
    long l=c.GetTimel();
    // GetTimel's value is multiplied by 1000 because Date takes milliseconds, so it is read as
    // seconds.
    System.out.println(c.GetTime()+" : "+new Date(l*1000));
        System.out.println(c.GetList().toString());
        System.out.println("Doppler : "+(c.GetDoppler("ITAMSAT")));
        System.out.println("MOON :"+(c.GetMoon()));
        System.out.println("SUN :"+(c.GetSun()));
        System.out.println(c.GetSat("ITAMSAT"));
        System.out.println(c.GetQth());



}

    }
