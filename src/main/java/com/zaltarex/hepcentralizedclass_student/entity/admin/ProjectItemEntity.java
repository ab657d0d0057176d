/*
 * One chart entry: a String in Keys, a double in Valies and an int in UserCount.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

public class ProjectItemEntity implements Serializable {
    private String Keys;
    public void setKeys(String keys){this.Keys=keys;}
    public String getKeys(){return Keys;}

    private double Valies;
    public void setValies(double valies){this.Valies=valies;}
    public double getValies(){return Valies;}

    private int UserCount;
    public void setUserCount(int userCount){this.UserCount=userCount;}
    public int getUserCount(){return UserCount;}

    /**
     * Prints all three fields after a fixed prefix; for example Keys "A", Valies 4.5 and UserCount
     * 3 give {Keys='A', Valies=4.5, UserCount=3}, and a null key prints as 'null'.
     */
    @Override
    public String toString() {
        return "UserChartEntity{" +
                "Keys='" + Keys + '\'' +
                ", Valies=" + Valies +
                ", UserCount=" + UserCount +
                '}';
    }
}
