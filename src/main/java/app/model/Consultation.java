/*
 * Serializable bean for one consultation. Every field except the two int ids is a String, and the
 * accessors only get and set values with no checks.
 */
package app.model;

import java.io.Serializable;

public class Consultation implements Serializable {
    /**
     * Readings such as batimentos, pressao and temperatura are kept as text, so no unit or range
     * is enforced and any string, null included, is accepted.
     */
    private String batimentos;
    private String data;
    private String diagnostico;
    private int id;
    private int idFichaMedica;
    private String nome;
    private String observacoes;
    private String prescricao_medica;
    private String pressao;
    private String sintomas;
    private String temperatura;

    public String getBatimentos() {
        return this.batimentos;
    }

    public String getData() {
        return this.data;
    }

    public String getDiagnostico() {
        return this.diagnostico;
    }

    public int getId() {
        return this.id;
    }

    public int getIdFichaMedica() {
        return this.idFichaMedica;
    }

    public String getNome() {
        return this.nome;
    }

    public String getObservacoes() {
        return this.observacoes;
    }

    public String getPrescricao_medica() {
        return this.prescricao_medica;
    }

    public String getPressao() {
        return this.pressao;
    }

    public String getSintomas() {
        return this.sintomas;
    }

    public String getTemperatura() {
        return this.temperatura;
    }

    public void setBatimentos(String batimentos) {
        this.batimentos = batimentos;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDiagnostico(String diagnostico) {
        this.diagnostico = diagnostico;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdFichaMedica(int idFichaMedica) {
        this.idFichaMedica = idFichaMedica;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public void setPrescricao_medica(String prescricao_medica) {
        this.prescricao_medica = prescricao_medica;
    }

    public void setPressao(String pressao) {
        this.pressao = pressao;
    }

    public void setSintomas(String sintomas) {
        this.sintomas = sintomas;
    }

    public void setTemperatura(String temperatura) {
        this.temperatura = temperatura;
    }

    /**
     * Returns nome alone, which is null until setNome is called.
     */
    public String toString() {
        return this.nome;
    }
}
