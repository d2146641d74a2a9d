// Stand-in for the version-check/download library's cancel listener (name chosen to sit beside
// m.b_2): told when the user turns down or cancels a download mission.
package m;

public interface a_2 {
    void a();
}
