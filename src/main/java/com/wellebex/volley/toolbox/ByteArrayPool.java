/*
 * Recycles byte arrays under a cap on their total size. Two lists are kept in step: one in return
 * order, used for eviction, and one sorted by length, used for lookup. getBuf takes the smallest
 * pooled array at least as long as requested, or allocates a new one. returnBuf files an array,
 * then evicts the oldest ones until the total is within the cap.
 */
package com.wellebex.volley.toolbox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * byte[] 缓冲池：重复使用缓冲区，减少内存分配；总大小超过上限时丢弃最久未用的
 */
public class ByteArrayPool {

    private final List<byte[]> mBuffersByLastUse = new LinkedList<byte[]>();
    private final List<byte[]> mBuffersBySize = new ArrayList<byte[]>(64);
    private int mCurrentSize = 0;
    private final int mSizeLimit;

    private static final Comparator<byte[]> BUF_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            return lhs.length - rhs.length;
        }
    };

    public ByteArrayPool(int sizeLimit) {
        mSizeLimit = sizeLimit;
    }

    /** 取一个至少 len 长的缓冲区 */
    public synchronized byte[] getBuf(int len) {
        for (int i = 0; i < mBuffersBySize.size(); i++) {
            byte[] buf = mBuffersBySize.get(i);
            if (buf.length >= len) {
                mCurrentSize -= buf.length;
                mBuffersBySize.remove(i);
                mBuffersByLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    /** 归还缓冲区 */
    public synchronized void returnBuf(byte[] buf) {
        // An array longer than the cap could never fit, so it is dropped; with HurlStack's 4096
        // cap, a 5000-byte array is not kept.
        if (buf == null || buf.length > mSizeLimit) {
            return;
        }
        mBuffersByLastUse.add(buf);
        int pos = Collections.binarySearch(mBuffersBySize, buf, BUF_COMPARATOR);
        // binarySearch returns -(insertion point) - 1 when there is no equal length, so -pos - 1
        // recovers the slot that keeps the list sorted; for example, pos -3 gives index 2.
        mBuffersBySize.add(pos < 0 ? -pos - 1 : pos, buf);
        mCurrentSize += buf.length;
        while (mCurrentSize > mSizeLimit) {
            byte[] old = mBuffersByLastUse.remove(0);
            mBuffersBySize.remove(old);
            mCurrentSize -= old.length;
        }
    }
}
