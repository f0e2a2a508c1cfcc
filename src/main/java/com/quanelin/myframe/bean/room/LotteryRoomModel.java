/*
 * Nests a lottery's state as model, then data, then base, issuevo and methods, with each method
 * holding its games. Data, base and issuevo are all created up front, so a chain such as
 * getData().getBase().getName() reaches a value on a fresh model. Methods and each method's games
 * are not created up front and stay null until set. Each game also carries a boolean flag, which
 * starts false.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;
import java.util.List;

/**
 * One lottery as played in a room: its base (id, name, kind, closing seconds), the current issue and its last codes, and the methods with their games and odds. data is never null, so callers can read a blank model before it loads.
 */
public class LotteryRoomModel extends BaseModel {
    /**
     * SetData swaps the whole tree, including base and issuevo, for the object passed in.
     */
    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Base and issuevo start as empty beans. Their ints read 0 and their strings read null
         * until a reply fills them.
         */
        private BaseBean base = new BaseBean();
        private IssuevoBean issuevo = new IssuevoBean();
        /**
         * Methods has no default. A model that has not loaded reads null here, not an empty list,
         * so a loop over it needs a check.
         */
        private List<MethodsBean> methods;

        public BaseBean getBase() {
            return base;
        }

        public void setBase(BaseBean base) {
            this.base = base;
        }

        public IssuevoBean getIssuevo() {
            return issuevo;
        }

        public void setIssuevo(IssuevoBean issuevo) {
            this.issuevo = issuevo;
        }

        public List<MethodsBean> getMethods() {
            return methods;
        }

        public void setMethods(List<MethodsBean> methods) {
            this.methods = methods;
        }

        public static class BaseBean {
            private int id;
            private String name;
            private String icon;
            /**
             * Kind reads 0 when unset, so a branch on kind sees an unloaded model as kind 0.
             */
            private int kind;
            private int fdown;
            private int betBeginSec;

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

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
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

            public int getBetBeginSec() {
                return betBeginSec;
            }

            public void setBetBeginSec(int betBeginSec) {
                this.betBeginSec = betBeginSec;
            }
        }

        public static class IssuevoBean {
            private String issue;
            /**
             * Countdown is a plain int snapshot, and nothing here decreases it. It keeps the value
             * it was given until it is set again, so a live countdown must be derived from it
             * elsewhere.
             */
            private int countdown;
            /**
             * CodeJust holds several codes in one string. LotteryIssueModel's comment says the
             * codes are split by spaces, so "3 7 1".split(" ") gives three codes.
             */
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

        public static class MethodsBean {
            private int id;
            private String name;
            /**
             * Games has no default, so a method with no games can read null here.
             */
            private List<GamesBean> games;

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

            public List<GamesBean> getGames() {
                return games;
            }

            public void setGames(List<GamesBean> games) {
                this.games = games;
            }

            public static class GamesBean {
                /**
                 * A game's own id is text, while methodId is an int like MethodsBean's id. The two
                 * kinds of id can't be compared without a conversion.
                 */
                private String id;
                private int methodId;
                private String info;
                /**
                 * Odds stays text. A payout for a stake of 10 at odds "1.95" is
                 * Double.parseDouble("1.95") * 10 = 19.5, and a null or blank odds makes that
                 * parse throw.
                 */
                private String odds;
                /**
                 * Flag defaults to false and is independent per game. Setting it on one game does
                 * not unmark the other games in the same method.
                 */
                private boolean flag;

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

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }
            }
        }
    }
}
