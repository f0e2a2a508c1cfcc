/*
 * Holds a single DataDTO that bundles one AllBets record of integer counters, a list of DataDTOX
 * odds entries and a set of scalar values, with no logic beyond getters and setters. Values come
 * in through setters or direct field population and are read back through getters. The nested
 * types are Serializable, so a DataDTO together with the bets and odds it holds can travel as one
 * object graph. No field is checked or kept consistent with another.
 */
package com.quanelin.im.model;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LotteryResultBean extends BaseModel {
    /**
     * Null until setData is called, and unlike allBet and oddsList below it has no default, so a
     * caller must check it before calling getData().getAllBet().
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Serializable, as are AllBets and DataDTOX, so the whole graph serializes as long as oddsList
     * holds a serializable List such as the default ArrayList.
     */
    public static class DataDTO  implements Serializable{
        /**
         * Starts as an empty AllBets with every counter at zero, so getAllBet returns null only if
         * setAllBet was given null.
         */
        private AllBets allBet = new AllBets();
        private String analyse;
        /**
         * countdown, diceName, diceType, issue, oldResults and status have getters but no setters,
         * so code outside this class can only assign them by reflective field access, such as a
         * parser that writes private fields directly.
         */
        private int countdown;
        private int cycle;
        private String diceName;
        private int diceType;
        private String issue;
        private String oldResults;
        private int status;
        private int stopBetTime;
        /**
         * Starts empty rather than null, and getOddsList returns this same list object, so changes
         * a caller makes to it show up in this DataDTO.
         */
        private List<DataDTOX> oddsList=new ArrayList<>();


        public AllBets getAllBet() {
            return allBet;
        }

        public String getAnalyse() {
            return analyse;
        }

        public int getCountdown() {
            return countdown;
        }

        public int getCycle() {
            return cycle;
        }

        public String getDiceName() {
            return diceName;
        }

        public int getDiceType() {
            return diceType;
        }

        public String getIssue() {
            return issue;
        }

        public List<DataDTOX> getOddsList() {
            return oddsList;
        }

        public String getOldResults() {
            return oldResults;
        }

        public int getStatus() {
            return status;
        }

        public int getStopBetTime() {
            return stopBetTime;
        }

        public void setAllBet(AllBets allBet) {
            this.allBet = allBet;
        }

        public void setAnalyse(String analyse) {
            this.analyse = analyse;
        }

        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        public void setOddsList(List<DataDTOX> oddsList) {
            this.oddsList = oddsList;
        }

        public void setStopBetTime(int stopBetTime) {
            this.stopBetTime = stopBetTime;
        }

    }

    /**
     * Fifteen independent int counters, all zero on construction; nothing here checks their range
     * or ties one counter to another.
     */
    public static class AllBets implements Serializable{
        private int BANKERpairs;
        private int BANKERwin;
        private int Big;
        private int Chicken;
        private int Crab;
        private int Even;
        private int Fish;
        private int Gourd;
        private int Odd;
        private int PLAYERpairs;
        private int PLAYERwin;
        private int Shrimp;
        private int Small;
        private int Tie;
        private int Tiger;

        public int getBANKERpairs() {
            return BANKERpairs;
        }

        public int getBANKERwin() {
            return BANKERwin;
        }

        public int getBig() {
            return Big;
        }

        public int getChicken() {
            return Chicken;
        }

        public int getCrab() {
            return Crab;
        }

        public int getEven() {
            return Even;
        }

        public int getFish() {
            return Fish;
        }

        public int getGourd() {
            return Gourd;
        }

        public int getOdd() {
            return Odd;
        }

        public int getPLAYERpairs() {
            return PLAYERpairs;
        }

        public int getPLAYERwin() {
            return PLAYERwin;
        }

        public int getShrimp() {
            return Shrimp;
        }

        public int getSmall() {
            return Small;
        }

        public int getTie() {
            return Tie;
        }

        public int getTiger() {
            return Tiger;
        }

        public void setBANKERpairs(int BANKERpairs) {
            this.BANKERpairs = BANKERpairs;
        }

        public void setBANKERwin(int BANKERwin) {
            this.BANKERwin = BANKERwin;
        }

        /**
         * Setters with a lowercase parameter assign the capitalized field without "this.", which
         * works because the different case keeps the parameter from hiding the field; the setters
         * whose parameter matches the field name need "this.".
         */
        public void setBig(int big) {
            Big = big;
        }

        public void setChicken(int chicken) {
            Chicken = chicken;
        }

        public void setCrab(int crab) {
            Crab = crab;
        }

        public void setEven(int even) {
            Even = even;
        }

        public void setFish(int fish) {
            Fish = fish;
        }

        public void setGourd(int gourd) {
            Gourd = gourd;
        }

        public void setOdd(int odd) {
            Odd = odd;
        }

        public void setPLAYERpairs(int PLAYERpairs) {
            this.PLAYERpairs = PLAYERpairs;
        }

        public void setPLAYERwin(int PLAYERwin) {
            this.PLAYERwin = PLAYERwin;
        }

        public void setShrimp(int shrimp) {
            Shrimp = shrimp;
        }

        public void setSmall(int small) {
            Small = small;
        }

        public void setTie(int tie) {
            Tie = tie;
        }

        public void setTiger(int tiger) {
            Tiger = tiger;
        }
    }

    /**
     * The odds value is kept as a String, so any numeric use must parse it and handle values that
     * do not parse.
     */
    public static class DataDTOX implements Serializable{
        private int diceType;
        private int id;
        private int indx;
        private String name;
        private String odds;

        public int getDiceType() {
            return diceType;
        }

        public int getId() {
            return id;
        }

        public int getIndx() {
            return indx;
        }

        public String getName() {
            return name;
        }

        public String getOdds() {
            return odds;
        }

        public void setDiceType(int diceType) {
            this.diceType = diceType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndx(int indx) {
            this.indx = indx;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }
    }
}
