/*
 * Holds the setup of one lottery as a tree: DataDTO joins a BaseDTO, an IssuevoDTO for the current
 * issue, and a list of MethodsDTO, each listing its GamesDTO entries. One game's odds are reached
 * by getData().getMethods().get(i).getGames().get(j).getOdds(). Only GamesDTO implements
 * Serializable, so a single game can be serialized on its own.
 */
package com.quanelin.myframe.bean;

import com.quanelin.myframe.bean.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * A lottery outside a room: its base (name, closing seconds), the current issue and countdown, and its methods with their games and odds.
 */
public class LotteryOutInitBean extends BaseModel {
    /**
     * Null until setData is called.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Each of base, issuevo and methods is null until set, so check each one before walking
         * into it.
         */
        private BaseDTO base;
        private IssuevoDTO issuevo;
        private List<MethodsDTO> methods;

        public BaseDTO getBase() {
            return base;
        }

        public void setBase(BaseDTO base) {
            this.base = base;
        }

        public IssuevoDTO getIssuevo() {
            return issuevo;
        }

        public void setIssuevo(IssuevoDTO issuevo) {
            this.issuevo = issuevo;
        }

        public List<MethodsDTO> getMethods() {
            return methods;
        }

        public void setMethods(List<MethodsDTO> methods) {
            this.methods = methods;
        }

        public static class BaseDTO {
            private int id;
            private String name;
            /**
             * kind is a bare int code with no checks; reads 0 when never set.
             */
            private int kind;
            /**
             * Kept as a plain int with no range check; reads 0 when never set.
             */
            private int fdown;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getKind() {
                return kind;
            }

            public void setKind(int kind) {
                this.kind = kind;
            }

            public int getFdown() {
                return fdown;
            }

            public void setFdown(int fdown) {
                this.fdown = fdown;
            }
        }

        public static class IssuevoDTO {
            private String issue;
            /**
             * An int count that stays 0 when never set, so a missing value reads as already at
             * zero.
             */
            private int countdown;
            private String codeJust;

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public int getCountdown() {
                return countdown;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public String getCodeJust() {
                return codeJust;
            }

            public void setCodeJust(String codeJust) {
                this.codeJust = codeJust;
            }
        }

        public static class MethodsDTO {
            /**
             * Each GamesDTO also carries a methodId int, which can be set to match this id;
             * nothing here keeps the two in step.
             */
            private int id;
            private String name;
            /**
             * Null until set; check it before looping over the games.
             */
            private List<GamesDTO> games;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<GamesDTO> getGames() {
                return games;
            }

            public void setGames(List<GamesDTO> games) {
                this.games = games;
            }

            /**
             * Implements Serializable, and its fields are only Strings, ints and a boolean, so an
             * instance can be serialized on its own.
             */
            public static class GamesDTO implements Serializable {
                private String id;
                private int methodId;
                private String info;
                /**
                 * Odds are kept as a String, so any maths on them must parse it first and handle a
                 * null or bad value.
                 */
                private String odds;
                /**
                 * An int, so it holds whole amounts only; reads 0 when never set.
                 */
                private int money;
                /**
                 * False unless set; setIsselect changes it on the held object in place.
                 */
                private boolean isselect;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getMethodId() {
                    return methodId;
                }

                public void setMethodId(int methodId) {
                    this.methodId = methodId;
                }

                public String getInfo() {
                    return info;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public String getOdds() {
                    return odds;
                }

                public void setOdds(String odds) {
                    this.odds = odds;
                }

                public int getMoney() {
                    return money;
                }

                public void setMoney(int money) {
                    this.money = money;
                }

                public boolean isIsselect() {
                    return isselect;
                }

                public void setIsselect(boolean isselect) {
                    this.isselect = isselect;
                }
            }
        }
    }
}
