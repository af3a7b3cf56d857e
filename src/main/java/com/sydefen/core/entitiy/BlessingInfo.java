/*
 * Holds nine nullable string values with plain getters and setters and no checks of any kind.
 * Unlike the request classes around it, a getter here returns null for a value never set, and a
 * setter stores null without complaint, so callers must handle null on every read.
 */
package com.sydefen.core.entitiy;

public final class BlessingInfo {

    /**
     * The fields are private, so from outside the class the setters are the only way to change
     * them.
     */
    private String create_time;
    private String greetings;
    private String id;
    private String nickname;
    private String operating;
    private String scene_id;
    private String user_avatarurl;
    private String user_id;
    private String wedding_key;

    public final String getCreate_time() {
        return this.create_time;
    }

    public final String getGreetings() {
        return this.greetings;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOperating() {
        return this.operating;
    }

    public final String getScene_id() {
        return this.scene_id;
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

    /**
     * No format check is applied, so any text, empty string or null is stored as given.
     */
    public final void setCreate_time(String str) {
        this.create_time = str;
    }

    public final void setGreetings(String str) {
        this.greetings = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setNickname(String str) {
        this.nickname = str;
    }

    public final void setOperating(String str) {
        this.operating = str;
    }

    public final void setScene_id(String str) {
        this.scene_id = str;
    }

    public final void setUser_avatarurl(String str) {
        this.user_avatarurl = str;
    }

    public final void setUser_id(String str) {
        this.user_id = str;
    }

    public final void setWedding_key(String str) {
        this.wedding_key = str;
    }
}
