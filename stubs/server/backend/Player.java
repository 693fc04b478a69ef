/*
 * Part of the backend stand-in: play addresses, the HLS playlists and segments they lead to, and free plays.
 *
 * The play-address command (the app's Global.METHOD_GETPLAYURL, also used before a download) answers
 * {"video_address": "<videoid>/index.m3u8"}, relative to login's videoip (http://app.example/video/).
 * A non-member (no member period holding the course's period, or an expired one) gets FREE_PLAYS
 * addresses; past them the refusal "超出免费观看次数". Every course's playlist and its small generated
 * segments (MPEG-TS null packets) are served at /video/<videoid>/index.m3u8 and /video/<videoid>/segN.ts.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Player {

    /** The app's Global.METHOD_GETPLAYURL. */
    static final String METHOD_GETPLAYURL = "getplayurl";
    /** Plays a non-member gets. */
    public static final int FREE_PLAYS = 3;
    /** account -> play addresses given while not a member */
    public static final Map<String, Integer> plays = new ConcurrentHashMap<String, Integer>();
    static final int SEGMENTS = 3;
    static final int SEGMENT_SECONDS = 10;

    static void register(Backend b) {
        for (Map<String, String> course : courses(b).values()) {
            serve(b, course.get("videoid"));
        }
        b.command(METHOD_GETPLAYURL, r -> {
            Map<String, String> row = b.row(r);
            if (row == null) {
                return b.lostSession(r);
            }
            String videoid = r.get("videoid");
            Map<String, String> course = courses(b).get(videoid);
            if (course == null) {
                return Backend.reply("104", "视频不存在", null);
            }
            if (!isMember(row, course.get("period"))) {
                int n = plays.merge(row.get("account"), 1, Integer::sum);
                if (n > FREE_PLAYS) {
                    return Backend.reply("105", "超出免费观看次数", null);
                }
            }
            return Backend.ok(Json.obj("video_address", videoid + "/index.m3u8"));
        });
    }

    /** The courses of data/courses.tsv (the course list's data), by videoid. */
    static Map<String, Map<String, String>> courses(Backend b) {
        Map<String, Map<String, String>> courses = new ConcurrentHashMap<String, Map<String, String>>();
        for (Map<String, String> row : b.table("courses.tsv")) {
            courses.put(row.get("videoid"), row);
        }
        return courses;
    }

    /** A member of the period whose membership has not ended (memberexptime compared by its date digits). */
    static boolean isMember(Map<String, String> row, String period) {
        String periods = row.getOrDefault("memberperiod", "");
        boolean holds = false;
        for (String p : periods.split(",")) {
            holds |= !p.trim().isEmpty() && p.trim().equals(period);
        }
        String exp = row.getOrDefault("memberexptime", "").replaceAll("[^0-9]", "");
        String today = LocalDate.now().toString().replaceAll("[^0-9]", "");
        return holds && (exp.length() < 8 || exp.substring(0, 8).compareTo(today) >= 0);
    }

    /** Serves the playlist and segments of a video. */
    static void serve(Backend b, String videoid) {
        String dir = "/video/" + videoid + "/";
        b.page(dir + "index.m3u8", (ex, path) -> playlist().getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < SEGMENTS; i++) {
            b.page(dir + "seg" + i + ".ts", (ex, path) -> segment());
        }
    }

    static String playlist() {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n");
        for (int i = 0; i < SEGMENTS; i++) {
            sb.append("#EXTINF:").append(SEGMENT_SECONDS).append(",\nseg").append(i).append(".ts\n");
        }
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    /** Ten MPEG-TS null packets (sync byte 0x47, PID 0x1FFF, stuffing). */
    static byte[] segment() {
        byte[] ts = new byte[188 * 10];
        java.util.Arrays.fill(ts, (byte) 0xFF);
        for (int i = 0; i < ts.length; i += 188) {
            ts[i] = 0x47;
            ts[i + 1] = 0x1F;
            ts[i + 2] = (byte) 0xFF;
            ts[i + 3] = 0x10;
        }
        return ts;
    }
}
