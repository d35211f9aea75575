/*
 * Describes one time slot of a schedule, carrying the schedule id, slot index, times, counts,
 * availability and the doctor's name and title.
 */
package com.wellebex.netbus.v1.response.schedule;

/**
 * 排班的号源时段（60050/407）：序号、就诊时段、号源总数 count 与已约数 bookCount，hasSource 为尚有余号；排班的医生姓名、职称
 */
public class SourceListRes {
    private long schId;
    /**
     * A String, so ordering as text works only if all values share one width; "10" sorts before
     * "9".
     */
    private String takeIndex;
    private String schTime;
    private String expectStime;
    private String expectEtime;
    /**
     * count and bookCount are independent ints; the slots left are count minus bookCount, for
     * example 20 - 18 = 2.
     */
    private int count;
    private int bookCount;
    /**
     * Set as its own boolean, not computed here from count and bookCount, so it reads false when
     * absent even if count exceeds bookCount.
     */
    private boolean hasSource;
    private String docName;
    private String docTitle;

    public long getSchId() { return schId; }
    public void setSchId(long schId) { this.schId = schId; }
    public String getTakeIndex() { return takeIndex; }
    public void setTakeIndex(String takeIndex) { this.takeIndex = takeIndex; }
    public String getSchTime() { return schTime; }
    public void setSchTime(String schTime) { this.schTime = schTime; }
    public String getExpectStime() { return expectStime; }
    public void setExpectStime(String expectStime) { this.expectStime = expectStime; }
    public String getExpectEtime() { return expectEtime; }
    public void setExpectEtime(String expectEtime) { this.expectEtime = expectEtime; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getBookCount() { return bookCount; }
    public void setBookCount(int bookCount) { this.bookCount = bookCount; }
    /**
     * Named isHasSource, the usual getter name for a boolean field hasSource.
     */
    public boolean isHasSource() { return hasSource; }
    public void setHasSource(boolean hasSource) { this.hasSource = hasSource; }
    public String getDocName() { return docName; }
    public void setDocName(String docName) { this.docName = docName; }
    public String getDocTitle() { return docTitle; }
    public void setDocTitle(String docTitle) { this.docTitle = docTitle; }
}
