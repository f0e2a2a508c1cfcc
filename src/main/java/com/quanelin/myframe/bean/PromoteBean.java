package com.quanelin.myframe.bean;

/**
 * Reply of init with a PromoteParme: the invitation code the server matched to this device.
 */
public class PromoteBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Empty invitation_code when the device matches no invitation.
     */
    public static class DataDTO {
        private String invitation_code;

        public String getInvitation_code() {
            return invitation_code;
        }

        public void setInvitation_code(String invitation_code) {
            this.invitation_code = invitation_code;
        }
    }
}
