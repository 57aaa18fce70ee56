/*
 * Callback through which a team item asks to remove its staff id.
 */
package app.project.ui;

public interface TeamMemberListener {
    void removeTeamMember(int staffId);
}
