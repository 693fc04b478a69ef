/*
 * Part of the backend stand-in: person info, grade and password changes and the about text.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Settings {

    /** The person-info fields that JsonForPersonal reads, all columns of data/accounts.tsv. */
    static final String[] PERSON = {"account", "nickname", "namecn", "sexual", "birthday", "grade", "area",
            "school", "mobile", "qq", "memberinfo", "memberexptime", "memberperiod", "dezhiaccount"};

    static void register(Backend b) {
        b.command("personinfo", r -> {
            Map<String, String> row = b.row(r);
            if (row == null) {
                return b.lostSession(r);
            }
            Map<String, Object> body = new LinkedHashMap<String, Object>();
            for (String key : PERSON) {
                body.put(key, row.getOrDefault(key, ""));
            }
            return Backend.ok(body);
        });
        // grade or password: kept in the account's row, so the next login and person info see it
        b.command("updateinfo", r -> {
            Map<String, String> row = b.row(r);
            if (row == null) {
                return b.lostSession(r);
            }
            for (String key : new String[] {"grade", "password"}) {
                if (r.params.containsKey(key)) {
                    row.put(key, r.get(key));
                }
            }
            return Backend.ok(null);
        });
        b.command("about", r -> {
            if (b.row(r) == null) {
                return b.lostSession(r);
            }
            String text = new String(Files.readAllBytes(b.data("about.txt").toPath()), StandardCharsets.UTF_8);
            return Backend.ok(Json.obj("content", text.trim()));
        });
    }
}
