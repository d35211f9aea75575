/*
 * Value for one pushed or pulled message; all nine fields are set in the constructor and are only
 * read afterwards.
 */
package com.wellebex.message.v1.entity;

/**
 * 推送(或离线拉取)的一条消息：存库的内容(JSON {title, content, pic, url})、编号、模板、时间、类型，及通知栏所需的标题、链接、是否静默
 */
public class BroadcastMsg {
    private String msgId;
    private String title;
    /**
     * Holds the stored JSON body, kept apart from title, which serves the notification.
     */
    private String text;
    private String templateId;
    private String time;
    private String type;
    private String url;
    /**
     * The only numeric identifier among the fields; saveNotificationMsgInfo takes the same value
     * as extra_id.
     */
    private long extraId;
    private boolean silence;

    public BroadcastMsg(String msgId, String title, String text, String templateId, String time, String type, String url,
                        long extraId, boolean silence) {
        this.msgId = msgId;
        this.title = title;
        this.text = text;
        this.templateId = templateId;
        this.time = time;
        this.type = type;
        this.url = url;
        this.extraId = extraId;
        this.silence = silence;
    }

    public String getMsgId() { return msgId; }

    public String getTitle() { return title; }

    public String getText() { return text; }

    public String getTemplateId() { return templateId; }

    public String getTime() { return time; }

    public String getType() { return type; }

    public String getUrl() { return url; }

    public long getExtraId() { return extraId; }

    public boolean isSilence() { return silence; }
}
