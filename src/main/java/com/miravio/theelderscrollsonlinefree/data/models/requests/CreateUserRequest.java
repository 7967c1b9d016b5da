package com.miravio.theelderscrollsonlinefree.data.models.requests;

/**
 * Body of the register call. pc, playstation and xbox are the platforms the user plays on.
 */
public class CreateUserRequest {
    private String username;
    private String email;
    private String password;
    private boolean pc;
    private boolean playstation;
    private boolean xbox;

    public CreateUserRequest(String username, String email, String password, boolean pc, boolean playstation, boolean xbox) {
        this.username = username;
        this.email = email;
        this.password = password;
        this.pc = pc;
        this.playstation = playstation;
        this.xbox = xbox;
    }
}
