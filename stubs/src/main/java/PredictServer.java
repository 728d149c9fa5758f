/*
 * Stand-in for the Predict server, which this machine lacks; it is not part of the client.
 * It answers, over UDP, the text requests that org.ralneren.predict.jcp.cmd sends, in the reply
 * forms that cmd parses, each computed for the current time. The orbit work (SGP4/SDP4, look
 * angles, next pass, Doppler, eclipse) is done by predict4java, the Sun and Moon positions by
 * commons-suncalc.
 *
 * Arguments: [port (1210)] [TLE file] [QTH file]; the files default to predict.tle and
 * predict.qth beside this stand-in's pom. It listens on the loopback address only.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.github.amsacode.predict4java.AbstractSatellite;
import com.github.amsacode.predict4java.GroundStationPosition;
import com.github.amsacode.predict4java.PassPredictor;
import com.github.amsacode.predict4java.SatPos;
import com.github.amsacode.predict4java.Satellite;
import com.github.amsacode.predict4java.SatelliteFactory;
import com.github.amsacode.predict4java.TLE;

import org.shredzone.commons.suncalc.MoonPosition;
import org.shredzone.commons.suncalc.SunPosition;

public class PredictServer {

    static final double EARTH_RADIUS_KM = 6378.135;
    // Earth's gravitational parameter, km^3/s^2
    static final double MU = 398600.8;
    static final long DOWNLINK_HZ = 100000000L;

    File tleFile;
    List<String> qth;
    GroundStationPosition station;
    Map<String, TLE> tles = new LinkedHashMap<String, TLE>();

    PredictServer(File tleFile, File qthFile) throws IOException {
        this.tleFile = tleFile;
        qth = Files.readAllLines(qthFile.toPath()).subList(0, 4);
        // The QTH file gives degrees west, 0 to 360; predict4java and suncalc take degrees east,
        // -180 to 180.
        station = new GroundStationPosition(Double.parseDouble(qth.get(1).trim()),
                Math.IEEEremainder(-Double.parseDouble(qth.get(2).trim()), 360),
                Double.parseDouble(qth.get(3).trim()));
        reloadTle();
    }

    void reloadTle() throws IOException {
        Map<String, TLE> read = new LinkedHashMap<String, TLE>();
        try (InputStream in = new FileInputStream(tleFile)) {
            for (TLE t : TLE.importSat(in)) read.put(t.getName().trim(), t);
        }
        tles = read;
    }

    /** The reply to one request, or null for a request that gets none. */
    String answer(String request) throws Exception {
        String r = request.trim();
        Date now = new Date();
        if (r.equals("GET_VERSION")) return "stand-in 0.9\n";
        if (r.equals("GET_LIST")) {
            StringBuilder list = new StringBuilder();
            for (String name : tles.keySet()) list.append(name).append('\n');
            return list.toString();
        }
        if (r.equals("GET_QTH")) return String.join("\n", qth) + "\n";
        if (r.equals("GET_SUN")) {
            SunPosition sun = sun(now);
            return sun.getAzimuth() + "\n" + sun.getAltitude();
        }
        if (r.equals("GET_MOON")) {
            MoonPosition moon = MoonPosition.compute().on(now)
                    .at(station.getLatitude(), station.getLongitude()).execute();
            return moon.getAzimuth() + "\n" + moon.getAltitude();
        }
        if (r.equals("GET_TIME")) return String.valueOf(now.getTime() / 1000);
        if (r.equals("GET_TIME$")) {
            return DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss yyyy 'UTC'", Locale.US)
                    .format(now.toInstant().atOffset(ZoneOffset.UTC));
        }
        if (r.equals("RELOAD_TLE")) {
            reloadTle();
            return null;
        }
        TLE t = tles.get(r.substring(r.indexOf(' ') + 1).trim());
        if (t != null && r.startsWith("GET_SAT ")) return sat(t, now);
        if (t != null && r.startsWith("GET_DOPPLER ")) {
            return String.valueOf(new PassPredictor(t, station).getDownlinkFreq(DOWNLINK_HZ, now)
                    - DOWNLINK_HZ);
        }
        return "Unknown request: " + r + "\n";
    }

    SunPosition sun(Date when) {
        return SunPosition.compute().on(when).at(station.getLatitude(), station.getLongitude())
                .execute();
    }

    /** Twelve lines in the order that LiveTrkData reads them. */
    String sat(TLE t, Date now) throws Exception {
        Satellite s = SatelliteFactory.createSatellite(t);
        SatPos p = s.getPosition(station, now);
        long aos = 0;
        if (s.willBeSeen(station))
            aos = new PassPredictor(t, station).nextSatPass(now).getStartTime().getTime() / 1000;
        // Speed by vis-viva, from the distance to the Earth's centre and the semi-major axis that
        // the mean motion gives.
        double n = t.getMeanmo() * 2 * Math.PI / 86400;
        double a = Math.cbrt(MU / (n * n));
        double velocity = Math.sqrt(MU * (2 / (EARTH_RADIUS_KM + p.getAltitude()) - 1 / a));
        // Orbits since the epoch, counted from the ascending node (argument of perigee plus mean
        // anomaly gives the phase at the epoch).
        int year = t.getYear() < 57 ? 2000 + t.getYear() : 1900 + t.getYear();
        double epoch = LocalDate.of(year, 1, 1).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
                + (t.getRefepoch() - 1) * 86400;
        double age = (now.getTime() / 1000.0 - epoch) / 86400;
        double phase = (t.getArgper() + t.getMeanan()) % 360 / 360;
        long orbit = t.getOrbitnum() + (long) Math.floor(age * t.getMeanmo() + phase);
        String visibility = "D";
        if (((AbstractSatellite) s).getEclipseDepth() > 0) visibility = "N";
        else if (p.getElevation() > 0 && sun(now).getAltitude() < 0) visibility = "V";
        return t.getName().trim() + "\n"
                + (360 - Math.toDegrees(p.getLongitude())) % 360 + "\n"
                + Math.toDegrees(p.getLatitude()) + "\n"
                + Math.toDegrees(p.getAzimuth()) + "\n"
                + Math.toDegrees(p.getElevation()) + "\n"
                + aos + "\n"
                + 2 * p.getRangeCircleRadiusKm() + "\n"
                + p.getRange() + "\n"
                + p.getAltitude() + "\n"
                + velocity + "\n"
                + orbit + "\n"
                + visibility + "\n";
    }

    public static void main(String[] args) throws Exception {
        String dir = System.getProperty("stubs.dir", ".");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1210;
        File tle = new File(args.length > 1 ? args[1] : dir + "/predict.tle");
        File qth = new File(args.length > 2 ? args[2] : dir + "/predict.qth");
        PredictServer server = new PredictServer(tle, qth);
        DatagramSocket socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        System.out.println("Predict stand-in listening on " + socket.getLocalSocketAddress());
        byte[] buffer = new byte[1024];
        while (true) {
            DatagramPacket in = new DatagramPacket(buffer, buffer.length);
            socket.receive(in);
            String request = new String(in.getData(), 0, in.getLength());
            String reply;
            try {
                reply = server.answer(request);
            } catch (Exception e) {
                reply = "Error in " + request.trim() + ": " + e + "\n";
            }
            if (reply != null) {
                byte[] out = reply.getBytes();
                socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            }
        }
    }
}
