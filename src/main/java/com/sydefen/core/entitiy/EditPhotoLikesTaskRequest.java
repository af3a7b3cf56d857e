/*
 * Collects the values for a photo-likes task edit. These are ten String fields covering ids, a
 * brand, a source, bride and bridegroom names and phones and a user phone, plus photo_url, a list
 * of Strings. Each property is read through a getter that raises an uninitialized-property error
 * through Intrinsics while its field is null. It is written through a setter that vets the
 * argument with Intrinsics.checkNotNullParameter. The fields have no defaults and share no state,
 * so a caller must set every property it will later read, in any order. The class checks no
 * relation between fields, such as pairing a name with a phone.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Eleven fields, all starting null. Each getter calls Intrinsics.throwUninitializedPropertyAccessException with its field name when the field is
 * null. Each setter calls Intrinsics.checkNotNullParameter with the argument and "<set-?>" before storing. Assigning the
 * public fields directly skips that setter call.
 */
public final class EditPhotoLikesTaskRequest {
    public String admin_id;

    public String brand;

    public String bride_name;

    /**
     * Phone numbers are kept as Strings, so leading zeros or a plus sign stay intact, and no
     * format check is made.
     */
    public String bride_phone;

    public String bridegroom_name;

    public String bridegroom_phone;

    /**
     * id is independent of admin_id and user_id; nothing here links or compares the three ids.
     */
    public String id;

    /**
     * photo_url holds a List rather than one String, and getPhoto_url hands back the stored list
     * itself. A caller that changes that list, if it allows changes, therefore changes this
     * request's list.
     */
    public List<String> photo_url;

    public String source;

    public String user_id;

    public String user_phone;

    public final String getAdmin_id() {
        String admin_id = this.admin_id;
        if(admin_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("admin_id");
        }

        return admin_id;
    }

    public final void setAdmin_id(String admin_id) {
        Intrinsics.checkNotNullParameter(admin_id, "<set-?>");
        this.admin_id = admin_id;
    }

    public final String getBrand() {
        String brand = this.brand;
        if(brand == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brand");
        }

        return brand;
    }

    public final void setBrand(String brand) {
        Intrinsics.checkNotNullParameter(brand, "<set-?>");
        this.brand = brand;
    }

    public final String getBride_name() {
        String bride_name = this.bride_name;
        if(bride_name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bride_name");
        }

        return bride_name;
    }

    public final void setBride_name(String bride_name) {
        Intrinsics.checkNotNullParameter(bride_name, "<set-?>");
        this.bride_name = bride_name;
    }

    public final String getBride_phone() {
        String bride_phone = this.bride_phone;
        if(bride_phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bride_phone");
        }

        return bride_phone;
    }

    public final void setBride_phone(String bride_phone) {
        Intrinsics.checkNotNullParameter(bride_phone, "<set-?>");
        this.bride_phone = bride_phone;
    }

    public final String getBridegroom_name() {
        String bridegroom_name = this.bridegroom_name;
        if(bridegroom_name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bridegroom_name");
        }

        return bridegroom_name;
    }

    public final void setBridegroom_name(String bridegroom_name) {
        Intrinsics.checkNotNullParameter(bridegroom_name, "<set-?>");
        this.bridegroom_name = bridegroom_name;
    }

    public final String getBridegroom_phone() {
        String bridegroom_phone = this.bridegroom_phone;
        if(bridegroom_phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bridegroom_phone");
        }

        return bridegroom_phone;
    }

    public final void setBridegroom_phone(String bridegroom_phone) {
        Intrinsics.checkNotNullParameter(bridegroom_phone, "<set-?>");
        this.bridegroom_phone = bridegroom_phone;
    }

    public final String getId() {
        String id = this.id;
        if(id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }

        return id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final List<String> getPhoto_url() {
        // As with the String getters, the field is read once, so the null test and the returned
        // reference refer to the same list.
        List<String> photo_url = this.photo_url;
        if(photo_url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photo_url");
        }

        return photo_url;
    }

    public final void setPhoto_url(List<String> photo_url) {
        // Only the list reference goes to Intrinsics.checkNotNullParameter; its elements are stored as given and are not
        // checked here.
        Intrinsics.checkNotNullParameter(photo_url, "<set-?>");
        this.photo_url = photo_url;
    }

    public final String getSource() {
        String source = this.source;
        if(source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("source");
        }

        return source;
    }

    /**
     * Any non-null text is accepted for source, and an empty string is stored like any other.
     */
    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if(user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }

    /**
     * user_phone is separate from the bride and bridegroom phone fields; setting one does not fill
     * or check the others.
     */
    public final String getUser_phone() {
        String user_phone = this.user_phone;
        if(user_phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_phone");
        }

        return user_phone;
    }

    public final void setUser_phone(String user_phone) {
        Intrinsics.checkNotNullParameter(user_phone, "<set-?>");
        this.user_phone = user_phone;
    }
}
