package com.example.dezhiwkc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.example.dezhiwkc.downloader.VideoDownLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** The kept playlist: encrypted on writing, decrypted (only with the app's key) before playing. */
public class SimpleCryptoTest {

    @Test
    public void playlistRoundTripsThroughTheKeptFileOnlyWithTheAppsKey() throws Exception {
        String text = "#EXTM3U\n#EXTINF:10,\n第一段.ts\n#EXT-X-ENDLIST\n";
        File dir = Files.createTempDirectory("crypto").toFile();
        TestUtil.writeFile(SimpleCrypto.encrypt(VideoDownLoader.KEY, text), dir.getPath() + "/", ".index.m3u8");
        String kept = TestUtil.readFile(new File(dir, ".index.m3u8"));
        assertFalse(kept.contains("EXTM3U"));
        assertNotEquals(kept, SimpleCrypto.encrypt("another key", text));
        assertEquals(text, SimpleCrypto.decrypt(VideoDownLoader.KEY, kept));
        try {
            assertNotEquals(text, SimpleCrypto.decrypt("another key", kept));
        } catch (Exception e) {
            // a wrong key may also fail outright
        }
    }
}
