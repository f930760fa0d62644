/*
 * Serializable bean for a medical record. alergia, plano_saude, tel_emergencia and tipo_sanguineo
 * start as empty strings, so their getters return non-null until a setter stores null, while nome
 * starts null.
 */
package app.model;

import java.io.Serializable;

public class MedicalRecord implements Serializable {

    private String alergia = "";
    private int id;
    private String nome;
    private String plano_saude = "";
    private String tel_emergencia = "";
    private String tipo_sanguineo = "";

    public MedicalRecord() {
    }

    public String getAlergia() {
        return this.alergia;
    }

    public int getId() {
        return this.id;
    }

    public String getNome() {
        return this.nome;
    }

    public String getPlano_saude() {
        return this.plano_saude;
    }

    public String getTel_emergencia() {
        return this.tel_emergencia;
    }

    public String getTipo_sanguineo() {
        return this.tipo_sanguineo;
    }

    public void setAlergia(String alergia) {
        this.alergia = alergia;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setPlano_saude(String plano_saude) {
        this.plano_saude = plano_saude;
    }

    public void setTel_emergencia(String tel_emergencia) {
        this.tel_emergencia = tel_emergencia;
    }

    public void setTipo_sanguineo(String tipo_sanguineo) {
        this.tipo_sanguineo = tipo_sanguineo;
    }

    /**
     * Returns nome alone, so a record whose name was never set gives null.
     */
    public String toString() {
        return this.nome;
    }
}
