package com.tornevo.core.model;

import java.io.Serializable;

public class GeneralModel implements Serializable {
    private String aadharImage;
    private Integer aadharStatus;
    private String photo;
    private String dob;
    private String height;
    private String weight;
    private String gender;
    private String name;
    private String phone;
    private String email;
    private String district;
    private String infoOne;
    private String infoTwo;
    private String infoThree;
    private String infofour;
    private String infofive;

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDob() {
        return dob;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getDistrict() {
        return district;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getInfoThree() {
        return infoThree;
    }

    public String getInfofour() {
        return infofour;
    }

    public String getInfofive() {
        return infofive;
    }

    /** The user's password as the server has it; empty for a user who signs in by OTP only. */
    private String password;

    public String getPassword() {
        return password;
    }
}
