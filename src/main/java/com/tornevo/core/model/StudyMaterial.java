package com.tornevo.core.model;

import java.io.Serializable;

public class StudyMaterial implements Serializable {
    private String EBOOKS_IN_STUDY_MATERIAL_NAME;
    private String NOTES_IN_STUDY_MATERIAL_NAME;
    private String STORE_IN_STUDY_MATERIAL_NAME;
    private String STUDY_MATERIAL_SYLLABUS_NAME;
    private String WEB_STORE_IN_STUDY_MATERIAL_NAME;
    private String EBOOKS_IN_STUDY_MATERIAL;
    private String EXTRA_FIELDS_IN_BOOK_ORDER;
    private String NOTES_IN_STUDY_MATERIAL;
    private String PDF_IN_STUDY_MATERIAL;
    private String SHOW_EXPIRY_IN_STUDY_MATERIAL;
    private String STORE_IN_STUDY_MATERIAL;
    private String STUDY_MATERIAL_SEARCH;
    private String STUDY_MATERIAL_SYLLABUS;
    private String WEB_STORE_IN_STUDY_MATERIAL;
    private String GRID_LAYOUT_IN_EXTERNAL_BOOKS;
    private String WEB_STORE_IN_STUDY_MATERIAL_POSITION;
    private String STORE_IN_STUDY_MATERIAL_POSITION;
    private String NOTES_IN_STUDY_MATERIAL_POSITION;
    private String EBOOKS_IN_STUDY_MATERIAL_POSITION;
    private String STUDY_MATERIAL_SYLLABUS_POSITION;
    private String GRID_LAYOUT_IN_STORE;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public StudyMaterial(String... positionalDefaults) {
    }

    public String getEBOOKS_IN_STUDY_MATERIAL_NAME() {
        return EBOOKS_IN_STUDY_MATERIAL_NAME;
    }

    public String getNOTES_IN_STUDY_MATERIAL_NAME() {
        return NOTES_IN_STUDY_MATERIAL_NAME;
    }

    public String getSTORE_IN_STUDY_MATERIAL_NAME() {
        return STORE_IN_STUDY_MATERIAL_NAME;
    }

    public String getSTUDY_MATERIAL_SYLLABUS_NAME() {
        return STUDY_MATERIAL_SYLLABUS_NAME;
    }

    public String getWEB_STORE_IN_STUDY_MATERIAL_NAME() {
        return WEB_STORE_IN_STUDY_MATERIAL_NAME;
    }

    public String getEBOOKS_IN_STUDY_MATERIAL() {
        return EBOOKS_IN_STUDY_MATERIAL;
    }

    public String getEXTRA_FIELDS_IN_BOOK_ORDER() {
        return EXTRA_FIELDS_IN_BOOK_ORDER;
    }

    public String getNOTES_IN_STUDY_MATERIAL() {
        return NOTES_IN_STUDY_MATERIAL;
    }

    public String getPDF_IN_STUDY_MATERIAL() {
        return PDF_IN_STUDY_MATERIAL;
    }

    public String getSHOW_EXPIRY_IN_STUDY_MATERIAL() {
        return SHOW_EXPIRY_IN_STUDY_MATERIAL;
    }

    public String getSTORE_IN_STUDY_MATERIAL() {
        return STORE_IN_STUDY_MATERIAL;
    }

    public String getSTUDY_MATERIAL_SEARCH() {
        return STUDY_MATERIAL_SEARCH;
    }

    public String getSTUDY_MATERIAL_SYLLABUS() {
        return STUDY_MATERIAL_SYLLABUS;
    }

    public String getWEB_STORE_IN_STUDY_MATERIAL() {
        return WEB_STORE_IN_STUDY_MATERIAL;
    }

    public String getGRID_LAYOUT_IN_EXTERNAL_BOOKS() {
        return GRID_LAYOUT_IN_EXTERNAL_BOOKS;
    }

    public String getWEB_STORE_IN_STUDY_MATERIAL_POSITION() {
        return WEB_STORE_IN_STUDY_MATERIAL_POSITION;
    }

    public String getSTORE_IN_STUDY_MATERIAL_POSITION() {
        return STORE_IN_STUDY_MATERIAL_POSITION;
    }

    public String getNOTES_IN_STUDY_MATERIAL_POSITION() {
        return NOTES_IN_STUDY_MATERIAL_POSITION;
    }

    public String getEBOOKS_IN_STUDY_MATERIAL_POSITION() {
        return EBOOKS_IN_STUDY_MATERIAL_POSITION;
    }

    public String getSTUDY_MATERIAL_SYLLABUS_POSITION() {
        return STUDY_MATERIAL_SYLLABUS_POSITION;
    }

    public String getGRID_LAYOUT_IN_STORE() {
        return GRID_LAYOUT_IN_STORE;
    }
}
