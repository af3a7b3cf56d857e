// Stand-in for the unnamed user-parameter SDK (no published package): clearData and addMap succeed and do nothing.
package user.params.util;

public class TeamManyUserParamUtils {

    private static final TeamManyUserParamUtils INSTANCE = new TeamManyUserParamUtils();

    public static TeamManyUserParamUtils getInstance() {
        return INSTANCE;
    }

    public void clearData() {
    }

    public void addMap() {
    }
}
