package digest;

import java.security.MessageDigest;

/** Feeds an object's identifying bytes into a message digest (a cache key). */
public interface DigestUpdater {
    void update(byte[] data, Object value, MessageDigest messageDigest);
}
