/*
 * Part of the backend stand-in: the version check, answered from data/settings.properties.
 */
package backend;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class Version {

    static void register(Backend b) {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(b.data("settings.properties"))) {
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        b.settings = settings;
        b.command("version", r -> Backend.ok(Json.obj(
                "version", settings.getProperty("version"),
                "download", settings.getProperty("download"))));
    }
}
