/*
 * Wraps one list of OpinionsLIstItem objects in the field opinionsLIst. The setter stores the
 * given list reference and the getter returns that same list, which is null until set.
 */
package com.garteno.spic.unity.user;

import java.util.List;

public class UserGetOpinions {

    private List<OpinionsLIstItem> opinionsLIst;

    public void setOpinionsLIst(List<OpinionsLIstItem> opinionsLIst){
        this.opinionsLIst = opinionsLIst;
    }

    public List<OpinionsLIstItem> getOpinionsLIst(){
        return opinionsLIst;
    }

    @Override
    public String toString() {
        return "UserGetOpinions{" +
                "opinionsLIst = '" + opinionsLIst + '\'' +
                "}";
    }
}
