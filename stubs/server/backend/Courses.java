/*
 * Part of the backend stand-in: the course list, the knowledge tree and the course covers.
 * Courses come from data/courses.tsv and knowledge points from data/knowledge.tsv; the covers and
 * teacher avatars are files under www/data.lessons.example/. A \n in a data cell is a line break.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Courses {

    /** What JsonForClassList reads of each course. */
    static final String[] COURSE = {"imgUrl", "course_teacherName", "rank", "teacherAvatar", "intro",
            "course_intro", "videoid", "videoname", "sort"};

    static void register(Backend b) {
        List<Map<String, String>> courses = b.table("courses.tsv");
        List<Map<String, String>> knowledge = b.table("knowledge.tsv");
        Map<String, String> parentOf = new LinkedHashMap<String, String>();
        for (Map<String, String> k : knowledge) {
            parentOf.put(k.get("id"), k.get("parentid"));
        }

        // the courses of a period and subject; a knowledge point narrows them to itself and its sub-points
        b.command("course", r -> {
            if (b.row(r) == null) {
                return b.lostSession(r);
            }
            String point = r.get("knowledge");
            List<Object> body = new ArrayList<Object>();
            for (Map<String, String> c : courses) {
                if (!c.get("period").equals(r.get("period")) || !c.get("subject").equals(r.get("subject"))) {
                    continue;
                }
                if (!point.isEmpty() && !point.equals(c.get("knowledge"))
                        && !point.equals(parentOf.get(c.get("knowledge")))) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                for (String key : COURSE) {
                    item.put(key, c.get(key).replace("\\n", "\n"));
                }
                body.add(item);
            }
            if (body.isEmpty()) {
                return Backend.reply("103", "暂无相关课程", null);
            }
            return Backend.ok(body);
        });

        // the knowledge tree of a period and subject: the top points, each with its sub-points in extra_levelTwo
        b.command("knowledge", r -> {
            if (b.row(r) == null) {
                return b.lostSession(r);
            }
            List<Object> body = new ArrayList<Object>();
            for (Map<String, String> k : knowledge) {
                if (!k.get("period").equals(r.get("period")) || !k.get("subject").equals(r.get("subject"))
                        || !k.get("parentid").equals("0")) {
                    continue;
                }
                List<Object> children = new ArrayList<Object>();
                for (Map<String, String> child : knowledge) {
                    if (child.get("parentid").equals(k.get("id"))) {
                        children.add(Json.obj("title", child.get("title"), "id", child.get("id"),
                                "parentid", child.get("parentid")));
                    }
                }
                Map<String, Object> item = Json.obj("title", k.get("title"), "id", k.get("id"),
                        "parentid", k.get("parentid"));
                if (!children.isEmpty()) {
                    item.put("extra_levelTwo", children);
                }
                body.add(item);
            }
            if (body.isEmpty()) {
                return Backend.reply("103", "暂无知识点", null);
            }
            return Backend.ok(body);
        });
    }
}
