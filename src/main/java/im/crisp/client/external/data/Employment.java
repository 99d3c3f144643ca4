package im.crisp.client.external.data;

import com.google.gson.annotations.SerializedName;

/**
 * The user's job in a company.
 */
public final class Employment {

    @SerializedName("title")
    private final String title;

    @SerializedName("role")
    private final String role;

    public Employment(String title, String role) {
        this.title = title;
        this.role = role;
    }

    public String getTitle() {
        return title;
    }

    public String getRole() {
        return role;
    }
}
