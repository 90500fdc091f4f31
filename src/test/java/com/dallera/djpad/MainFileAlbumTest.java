/*
 * Plain JUnit tests of MainFileAlbum over in-memory streams: a tagged file built by withTag, 5000
 * bytes with no tag, and a 3-byte stream. Each test checks the returned album and that the method
 * closed the stream it was given.
 */
package com.dallera.djpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class MainFileAlbumTest {

    /** 5000 bytes of audio, then an ID3v1 tag: TAG, title, artist and album of 30 bytes each. */
    static byte[] withTag(String album) {
        // The tag takes the last 128 bytes. Its fields start at 5000 + 3, + 33 and + 63, the last
        // matching ALBUM_OFFSET. Bytes left unwritten stay zero, so the album ends at the first
        // NUL.
        byte[] file = new byte[5000 + 128];
        Arrays.fill(file, 0, 5000, (byte) 0x55);
        put(file, 5000, "TAG");
        put(file, 5003, "A title");
        put(file, 5033, "An artist");
        put(file, 5063, album);
        return file;
    }

    private static void put(byte[] into, int at, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(bytes, 0, into, at, bytes.length);
    }

    @Test
    public void readsTheTrimmedAlbumOfTheTagAndClosesTheStream() throws IOException {
        // The zero padding is cut at the NUL first, and then the surrounding spaces are trimmed
        // away.
        Stream tagged = new Stream(withTag("  Night Set   "));
        assertEquals("Night Set", new MainFileAlbum().getMainFileAlbum(tagged));
        assertTrue(tagged.closed);
    }

    @Test
    public void givesNullWithoutATagAndStillClosesTheStream() throws IOException {
        Stream untagged = new Stream(new byte[5000]);
        assertNull(new MainFileAlbum().getMainFileAlbum(untagged));
        assertTrue(untagged.closed);
        // This stream begins with TAG but is shorter than 128 bytes, so the length check alone
        // makes the result null.
        assertNull(new MainFileAlbum().getMainFileAlbum(new Stream("TAG".getBytes(StandardCharsets.ISO_8859_1))));
    }

    /** A stream that remembers being closed. */
    private static class Stream extends ByteArrayInputStream {
        /**
         * close sets this flag, so the tests can see that the stream was closed even when null is
         * returned.
         */
        boolean closed;

        Stream(byte[] data) {
            super(data);
        }

        @Override
        public void close() throws IOException {
            closed = true;
            super.close();
        }
    }
}
