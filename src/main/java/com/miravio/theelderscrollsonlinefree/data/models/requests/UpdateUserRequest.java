package com.miravio.theelderscrollsonlinefree.data.models.requests;

/**
 * Body of the user update call. A null email or password is left out of the JSON, so the server
 * keeps the current one; the platform flags are always sent.
 */
public class UpdateUserRequest {
    private String email;
    private String password;
    private boolean pc;
    private boolean playstation;
    private boolean xbox;

    public UpdateUserRequest(String email, String password, boolean pc, boolean playstation, boolean xbox) {
        this.email = email;
        this.password = password;
        this.pc = pc;
        this.playstation = playstation;
        this.xbox = xbox;
    }
}
