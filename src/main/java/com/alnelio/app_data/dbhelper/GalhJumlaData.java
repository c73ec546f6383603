/*
 * A plain holder for one phrase; setters store values without any checks. ID, category and
 * sabaqphoto have setters only, so once set they cannot be read back through this class. The four
 * phrase-text fields have both getters and setters. Unset strings read as null and an unset ID as
 * 0.
 */
package com.alnelio.app_data.dbhelper;

/**
 * One phrase row of sindhicheenidb, as DatabaseHelper2 reads it.
 */
public class GalhJumlaData {
    private int ID;
    private String category;
    private String sindhiJumlo;
    private String cheeniJumlo;
    private String cheeniSadoJumlo;
    private String pinyin;
    private String sabaqphoto;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSindhiJumlo() {
        return sindhiJumlo;
    }

    public void setSindhiJumlo(String sindhiJumlo) {
        this.sindhiJumlo = sindhiJumlo;
    }

    public String getCheeniJumlo() {
        return cheeniJumlo;
    }

    public void setCheeniJumlo(String cheeniJumlo) {
        this.cheeniJumlo = cheeniJumlo;
    }

    public String getCheeniSadoJumlo() {
        return cheeniSadoJumlo;
    }

    public void setCheeniSadoJumlo(String cheeniSadoJumlo) {
        this.cheeniSadoJumlo = cheeniSadoJumlo;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setSabaqphoto(String sabaqphoto) {
        this.sabaqphoto = sabaqphoto;
    }
}
