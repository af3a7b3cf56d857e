/*
 * Holds the fields of one websocket event message as strings: identifiers, sender nickname and
 * avatar URL, content, title, send time, state, type, lottery, prize id and a wedding key. The
 * class and every accessor are final, so subclasses cannot change how values are read or stored.
 * Only operating has a non-null default; every other field stays null until its setter runs, and
 * no setter checks its input.
 */
package com.sydefen.wedding.bean;

public final class WebsocketEventBean {
    private String content;
    private String id;
    private String lottery;
    private String nickname;
    /**
     * Starts as the string "1", so getOperating returns it even when a message never set this
     * field.
     */
    private String operating = "1";
    private String prize_id;
    private String send_time;
    private String state;
    private String title;
    private String type;
    private String user_avatarurl;
    private String user_id;
    private String wedding_key;

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLottery() {
        return this.lottery;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOperating() {
        return this.operating;
    }

    public final String getPrize_id() {
        return this.prize_id;
    }

    /**
     * send_time is kept as an unparsed string, so any date format, time zone or ordering is left
     * to the caller.
     */
    public final String getSend_time() {
        return this.send_time;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUser_avatarurl() {
        return this.user_avatarurl;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final String getWedding_key() {
        return this.wedding_key;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLottery(String lottery) {
        this.lottery = lottery;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Passing null here replaces the "1" default, after which getOperating returns null.
     */
    public final void setOperating(String operating) {
        this.operating = operating;
    }

    public final void setPrize_id(String prize_id) {
        this.prize_id = prize_id;
    }

    public final void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUser_avatarurl(String user_avatarurl) {
        this.user_avatarurl = user_avatarurl;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public final void setWedding_key(String wedding_key) {
        this.wedding_key = wedding_key;
    }
}
