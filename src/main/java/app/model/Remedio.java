/*
 * Plain holder for one medicine: an int id and seven text fields, each with a getter and a setter
 * that store exactly what they are given, without checks. Being Serializable, the whole object can
 * be written and read as a Java serialized stream, for example as an Intent extra.
 */
package app.model;

import java.io.Serializable;

/**
 * A medicine as MedicineDbHelper stores it. toString gives nome, like the other models.
 */
public class Remedio implements Serializable {

    private String composicao;
    private String contra_indicacao;
    private String efeito_colateral;
    /**
     * 0 until setId is called; nothing here assigns it.
     */
    private int id;
    private String indicacao;
    private String nome;
    private String posologia;
    private String super_dosagem;

    public String getComposicao() {
        return this.composicao;
    }

    public String getContra_indicacao() {
        return this.contra_indicacao;
    }

    public String getEfeito_colateral() {
        return this.efeito_colateral;
    }

    public int getId() {
        return this.id;
    }

    public String getIndicacao() {
        return this.indicacao;
    }

    public String getNome() {
        return this.nome;
    }

    public String getPosologia() {
        return this.posologia;
    }

    public String getSuper_dosagem() {
        return this.super_dosagem;
    }

    public void setComposicao(String composicao) {
        this.composicao = composicao;
    }

    public void setContra_indicacao(String contra_indicacao) {
        this.contra_indicacao = contra_indicacao;
    }

    public void setEfeito_colateral(String efeito_colateral) {
        this.efeito_colateral = efeito_colateral;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndicacao(String indicacao) {
        this.indicacao = indicacao;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setPosologia(String posologia) {
        this.posologia = posologia;
    }

    public void setSuper_dosagem(String super_dosagem) {
        this.super_dosagem = super_dosagem;
    }

    /**
     * Adapters that display items by toString therefore show the medicine's name; a null nome
     * yields null.
     */
    public String toString() {
        return this.nome;
    }
}
