package com.dallera.djpad;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the album name of an .mp3 from its ID3v1 tag: the last 128 bytes, "TAG" followed by title
 * (30 bytes), artist (30) and album (30).
 */
public class MainFileAlbum {
    private static final int TAG_SIZE = 128;
    private static final int ALBUM_OFFSET = 63;
    private static final int FIELD_SIZE = 30;

    /**
     * Returns the trimmed album name, or null when the stream ends in no ID3v1 tag. The stream is
     * read to its end and closed.
     */
    public String getMainFileAlbum(InputStream in) throws IOException {
        // Keeps only the last TAG_SIZE bytes read, so a long track is never held whole.
        byte[] tail = new byte[TAG_SIZE];
        int length = 0;
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; length += n) {
                int kept = Math.min(n, TAG_SIZE);
                System.arraycopy(tail, kept, tail, 0, TAG_SIZE - kept);
                System.arraycopy(buffer, n - kept, tail, TAG_SIZE - kept, kept);
            }
        } finally {
            in.close();
        }
        if (length < TAG_SIZE || !new String(tail, 0, 3, StandardCharsets.ISO_8859_1).equals("TAG")) {
            return null;
        }
        String album = new String(tail, ALBUM_OFFSET, FIELD_SIZE, StandardCharsets.ISO_8859_1);
        int end = album.indexOf('\0');
        return (end < 0 ? album : album.substring(0, end)).trim();
    }
}
