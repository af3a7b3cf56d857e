/*
 * Collects share and browse details as Strings: user and visitor ids, share page, type and
 * platform, a module, browse notes, and a browse platform. A caller fills them through setters or
 * by direct writes, then reads them through getters. The getters fail on any public field not yet
 * assigned. A caller must therefore set every public field it will read before reading it.
 * browse_platform is the only field readable on a fresh instance.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Share and browse record with ten public String fields that have no default and one private field
 * that has one. Each public field's getter applies the Intrinsics.throwUninitializedPropertyAccessException null step, and writing a field
 * directly skips its setter's Intrinsics.checkNotNullParameter step.
 */
public final class SharePageEntityRequest {
  /**
   * user_id, s_userid and u_id are three separate fields with separate getters. Setting one does
   * not fill the others, so each must be assigned before it is read.
   */
  public String user_id;
  public String share_page;
  public String share_type;
  public String share_platform;
  /**
   * type and share_type are separate fields, and each has its own getter and null step.
   */
  public String type;
  public String module;
  public String browse_notes;
  public String s_userid;
  /**
   * visitor_uuid is a plain String. Nothing here generates it or checks its format.
   */
  public String visitor_uuid;
  public String u_id;
  /**
   * Defaults to the string "2". Because it starts non-null, its getter has no null step, while
   * setBrowse_platform still applies Intrinsics.checkNotNullParameter.
   */
  private String browse_platform="2";

    public final  String getBrowse_notes() {
      String browse_notes = this.browse_notes;
      if (browse_notes == null) {
        // Throws, naming "browse_notes", only when the field is null. An empty string passes and
        // is returned as is.
        Intrinsics.throwUninitializedPropertyAccessException("browse_notes");
      }

      return browse_notes;
    }


    public final String getBrowse_platform() {
      // browse_platform is private and only setBrowse_platform writes it, and that setter refuses
      // null. So this always returns a non-null String, which is "2" on a fresh instance.
      return this.browse_platform;
    }

    public final String getModule() {
      String module = this.module;
      if (module == null) {
        Intrinsics.throwUninitializedPropertyAccessException("module");
      }

      return module;
    }


    public final String getS_userid() {
      String s_userid = this.s_userid;
      if (s_userid == null) {
        Intrinsics.throwUninitializedPropertyAccessException("s_userid");
      }

      return s_userid;
    }

    public final String getShare_page() {
      String share_page = this.share_page;
      if (share_page == null) {
        Intrinsics.throwUninitializedPropertyAccessException("share_page");
      }

      return share_page;
    }

    public final String getShare_platform() {
      String share_platform = this.share_platform;
      if (share_platform == null) {
        Intrinsics.throwUninitializedPropertyAccessException("share_platform");
      }

      return share_platform;
    }


    public final String getShare_type() {
      String share_type = this.share_type;
      if (share_type == null) {
        Intrinsics.throwUninitializedPropertyAccessException("share_type");
      }

      return share_type;
    }

    public final String getType() {
      String type = this.type;
      if (type == null) {
        Intrinsics.throwUninitializedPropertyAccessException("type");
      }

      return type;
    }

    public final String getU_id() {
      String u_id = this.u_id;
      // For example, a request where only user_id was set throws here, naming "u_id", even though
      // user_id holds a value.
      if (u_id == null) {
        Intrinsics.throwUninitializedPropertyAccessException("u_id");
      }

      return u_id;
    }

    public final String getUser_id() {
      String user_id = this.user_id;
      if (user_id == null) {
        Intrinsics.throwUninitializedPropertyAccessException("user_id");
      }

      return user_id;
    }

    public final String  getVisitor_uuid() {
      String visitor_uuid = this.visitor_uuid;
      if (visitor_uuid == null) {
        Intrinsics.throwUninitializedPropertyAccessException("visitor_uuid");
      }

      return visitor_uuid;
    }

    public final void setBrowse_notes(String browse_notes) {
      Intrinsics.checkNotNullParameter(browse_notes, "<set-?>");
      this.browse_notes = browse_notes;
    }

    public final void setBrowse_platform(String browse_platform) {
      Intrinsics.checkNotNullParameter(browse_platform, "<set-?>");
      // A null argument throws before this line runs, so "2" or the last stored value stays in
      // place.
      this.browse_platform = browse_platform;
    }

    public final void setModule(String module) {
      Intrinsics.checkNotNullParameter(module, "<set-?>");
      this.module = module;
    }

    public final void setS_userid(String s_userid) {
      Intrinsics.checkNotNullParameter(s_userid, "<set-?>");
      this.s_userid = s_userid;
    }

    public final void setShare_page(String share_page) {
      Intrinsics.checkNotNullParameter(share_page, "<set-?>");
      this.share_page = share_page;
    }

    public final void setShare_platform(String share_platform) {
      Intrinsics.checkNotNullParameter(share_platform, "<set-?>");
      this.share_platform = share_platform;
    }

    public final void setShare_type(String share_type) {
      Intrinsics.checkNotNullParameter(share_type, "<set-?>");
      this.share_type = share_type;
    }

    public final void setType(String type) {
      Intrinsics.checkNotNullParameter(type, "<set-?>");
      this.type = type;
    }


    public final void setU_id(String u_id) {
      Intrinsics.checkNotNullParameter(u_id, "<set-?>");
      this.u_id = u_id;
    }

    public final void setUser_id(String user_id) {
      Intrinsics.checkNotNullParameter(user_id, "<set-?>");
      this.user_id = user_id;
    }

    public final void setVisitor_uuid(String visitor_uuid) {
      Intrinsics.checkNotNullParameter(visitor_uuid, "<set-?>");
      // Stores any non-null String, including an empty one, which getVisitor_uuid then returns
      // without throwing.
      this.visitor_uuid = visitor_uuid;
    }

}
