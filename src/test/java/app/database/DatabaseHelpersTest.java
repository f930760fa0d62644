/*
 * Robolectric tests that run each database helper against the application context, covering
 * insert, list, update and delete. Each test builds its helper directly and reads back through the
 * same helper. The assertions therefore pin down list order, default values, id assignment and
 * per-record filtering.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.model.Alarm;
import app.model.Consultation;
import app.model.Marker;
import app.model.MedicalRecord;
import app.model.Remedio;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelpersTest {

    /**
     * The Robolectric application context, used as every helper's context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a medicine with only name and indication set; every other field keeps its default.
     */
    private static Remedio medicine(String nome) {
        Remedio remedio = new Remedio();
        remedio.setNome(nome);
        remedio.setIndicacao("dor");
        return remedio;
    }

    @Test
    public void medicinesAreListedByNameUpdatedAndDeleted() {
        MedicineDbHelper helper = new MedicineDbHelper(context);
        helper.insertMedicine(medicine("Paracetamol"));
        helper.insertMedicine(medicine("Dipirona"));

        ArrayList list = helper.listMedicines();
        // Listed by name, not by insertion order, so the second insert comes first. The expected
        // string relies on Remedio's toString giving the name.
        assertEquals("[Dipirona, Paracetamol]", list.toString());

        Remedio dipirona = (Remedio) list.get(0);
        dipirona.setPosologia("8/8h");
        // The object passed is the one read from the listing. Index 0 still holds it afterwards,
        // so the name order survives the update.
        helper.updateMedicine(dipirona);
        assertEquals("8/8h", ((Remedio) helper.listMedicines().get(0)).getPosologia());

        helper.deleteMedicine(dipirona);
        // Deleting the first medicine leaves only the other name.
        assertEquals("[Paracetamol]", helper.listMedicines().toString());
    }

    @Test
    public void alarmsKeepEveryFieldAndAreUpdatedAndDeleted() {
        AlarmDbHelper helper = new AlarmDbHelper(context);
        Alarm alarm = new Alarm();
        alarm.setName("Insulina");
        alarm.setActive(1);
        alarm.setHour(7);
        alarm.setMinute(30);
        alarm.setInterval(3);
        alarm.setVibrate(1);
        alarm.setObs("em jejum");
        // Inserting the same object twice gives two rows, with ids that are positive and
        // consecutive.
        int first = helper.insertAlarm(alarm);
        int second = helper.insertAlarm(alarm);
        assertTrue(first > 0);
        assertEquals(first + 1, second);

        Alarm stored = helper.getAlarm(first);
        // The stored alarm carries the id returned by insert, so the original gets that id before
        // their infoAlarme texts are compared.
        alarm.setId(first);
        assertEquals(alarm.infoAlarme(), stored.infoAlarme());
        assertEquals(2, helper.listAlarms().size());

        stored.setActive(0);
        stored.setName("Insulina noite");
        helper.updateAlarm(stored);
        // The update changes both the active flag and the name, and the reread text must match the
        // changed object.
        assertEquals(stored.infoAlarme(), helper.getAlarm(first).infoAlarme());

        helper.deleteAlarm(stored);
        // After the delete, getAlarm returns null for that id, and the only remaining row is the
        // second insert.
        assertNull(helper.getAlarm(first));
        assertEquals(second, helper.listAlarms().get(0).getId());
    }

    @Test
    public void medicalRecordsAreInsertedListedAndUpdated() {
        MedicalRecordDbHelper helper = new MedicalRecordDbHelper(context);
        MedicalRecord record = new MedicalRecord();
        record.setNome("Maria");
        record.setAlergia("penicilina");
        record.setTipo_sanguineo("O+");
        helper.insertMedicalRecord(record);

        MedicalRecord stored = helper.listMedicalRecords().get(0);
        assertEquals("Maria", stored.getNome());
        assertEquals("penicilina", stored.getAlergia());
        // A field never set reads back as an empty string, not null.
        assertEquals("", stored.getPlano_saude());

        stored.setPlano_saude("Unimed");
        helper.updateMedicalRecord(stored);
        // Updating rewrites the existing row instead of adding a second one.
        assertEquals(1, helper.listMedicalRecords().size());
        assertEquals("Unimed", helper.listMedicalRecords().get(0).getPlano_saude());
    }

    /**
     * Builds a consultation for the given record id, with the given symptoms and a fixed date
     * string.
     */
    private static Consultation consultation(int idFichaMedica, String sintomas) {
        Consultation consultation = new Consultation();
        consultation.setIdFichaMedica(idFichaMedica);
        consultation.setSintomas(sintomas);
        consultation.setData("2026-12-01 10:00:00");
        return consultation;
    }

    @Test
    public void consultationsAreKeptPerMedicalRecord() {
        RecordDbHelper helper = new RecordDbHelper(context);
        helper.insertRecord(consultation(1, "febre"));
        helper.insertRecord(consultation(2, "tosse"));

        // getRecords filters by record id: of the two inserts only the one for record 1 comes
        // back, while listRecords returns both.
        ArrayList<Consultation> ofFirst = helper.getRecords(1);
        assertEquals(1, ofFirst.size());
        assertEquals("febre", ofFirst.get(0).getSintomas());
        // The date string is stored and read back exactly as written.
        assertEquals("2026-12-01 10:00:00", ofFirst.get(0).getData());
        assertEquals(2, helper.listRecords().size());

        Consultation febre = ofFirst.get(0);
        febre.setDiagnostico("gripe");
        helper.updateRecord(febre);
        assertEquals("gripe", helper.getRecords(1).get(0).getDiagnostico());

        helper.deleteRecord(febre);
        assertTrue(helper.getRecords(1).isEmpty());
        // Deleting the consultation of record 1 leaves the one of record 2 in place.
        assertEquals(1, helper.getRecords(2).size());
    }

    @Test
    public void markersAreDeletedByTitleAndById() {
        MarkerDbHelper helper = new MarkerDbHelper(context);
        // Coordinates and telephone are passed as strings. The assertions below show they read
        // back unchanged, with Hospital A listed first.
        helper.insertMarker(new Marker("Hospital A", "Rua 1", "-23.5", "-46.6", 0, "1111"));
        helper.insertMarker(new Marker("Hospital B", "Rua 2", "-22.9", "-43.2", 0, ""));

        ArrayList<Marker> markers = helper.listMarkers();
        assertEquals(2, markers.size());
        assertEquals("-23.5", markers.get(0).getLatitude());
        assertEquals("1111", markers.get(0).getTelephone());

        // Deleting by title leaves only Hospital B.
        helper.deleteMarkerByTitle("Hospital A");
        assertEquals("Hospital B", helper.listMarkers().get(0).getTitle());

        // deleteMarkerById takes the Marker object read from the listing, and afterwards nothing
        // is left.
        helper.deleteMarkerById(helper.listMarkers().get(0));
        assertTrue(helper.listMarkers().isEmpty());
    }
}
