/*
 * Robolectric tests for medical records, stored through MedicalRecordDbHelper, and their
 * consultations, stored through RecordDbHelper. They cover creating and validating records in
 * NewFichaMedica, the expandable cards in PrincipalActivity's list, the profile fragment with its
 * info and consultation tabs, and editing through FichaMedica. They also cover picking a record in
 * EscolherFichaMedica to start NewRegistroMedico, and showing, editing, re-dating and deleting
 * consultations. The seeding helpers write straight to the databases and read the rows back with
 * their ids, so later steps can link consultations to records. Screens are chained by replaying
 * the Intent each one started, and pause().resume() on PrincipalActivity is what makes its lists
 * reload.
 */
package com.app.fichamedica.oldStuff;

import static com.app.fichamedica.AppTestSetup.idle;
import static com.app.fichamedica.AppTestSetup.tabList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.AppTestSetup;
import com.app.fichamedica.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import app.database.MedicalRecordDbHelper;
import app.database.RecordDbHelper;
import app.model.Consultation;
import app.model.MedicalRecord;
import app.ui.ProfileFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /**
     * Returned by AppTestSetup.prepare and used to reach both database singletons.
     */
    private Context context;

    @Before
    public void setUp() {
        context = AppTestSetup.prepare();
    }

    /**
     * The passed object is not read back after insertion; the list is scanned for the first row
     * with the same name so the caller gets the stored copy, id included. The allergy is always
     * set. If no name matches, it throws AssertionError with that name, so seeds should use
     * distinct names.
     */
    private MedicalRecord storeFicha(String nome, String plano, String tipo) {
        MedicalRecord record = new MedicalRecord();
        record.setNome(nome);
        record.setPlano_saude(plano);
        record.setAlergia("penicilina");
        record.setTipo_sanguineo(tipo);
        MedicalRecordDbHelper.getInstance(context).insertMedicalRecord(record);
        for (MedicalRecord stored : MedicalRecordDbHelper.getInstance(context).listMedicalRecords()) {
            if (stored.getNome().equals(nome)) {
                return stored;
            }
        }
        throw new AssertionError(nome);
    }

    /**
     * Links the consultation to the record by id and name, with a fixed diagnosis and a date
     * string in the "yyyy-MM-dd 00:00:00" form. It returns the first consultation of that record,
     * which is the new one only while the record had none before.
     */
    private Consultation storeConsultation(MedicalRecord ficha, String sintomas) {
        Consultation consultation = new Consultation();
        consultation.setIdFichaMedica(ficha.getId());
        consultation.setNome(ficha.getNome());
        consultation.setSintomas(sintomas);
        consultation.setDiagnostico("gripe");
        consultation.setData("2026-03-05 00:00:00");
        RecordDbHelper.getInstance(context).insertRecord(consultation);
        return RecordDbHelper.getInstance(context).getRecords(ficha.getId()).get(0);
    }

    /**
     * Selects the drawer item directly, without opening the drawer, then idles so the new screen
     * is attached before the caller looks up its views.
     */
    private static void drawer(PrincipalActivity principal, int item) {
        principal.onNavigationItemSelected(((NavigationView) principal.findViewById(R.id.nav_view)).getMenu().findItem(item));
        idle();
    }

    /**
     * Measures and lays out into a 1000 by 2000 box so view holders exist; it returns the same
     * list so lookups can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Assumes the latest dialog is an androidx AlertDialog; idle lets the click's effects, such as
     * a deletion, finish before asserting.
     */
    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Today's date in the same pattern as stored consultations, with the time fixed at midnight; a
     * consultation saved without picking a date is expected to match it.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    @Test
    public void aNewMedicalRecordIsSavedAndListed() {
        ActivityController<PrincipalActivity> home = Robolectric.buildActivity(PrincipalActivity.class).setup();
        PrincipalActivity principal = home.get();
        drawer(principal, R.id.nav_ficha_medica);
        principal.findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(principal).getNextStartedActivity();
        // On the record screen the shared fab must open NewFichaMedica.
        assertEquals(NewFichaMedica.class.getName(), intent.getComponent().getClassName());

        home.pause();
        NewFichaMedica form = Robolectric.buildActivity(NewFichaMedica.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.nomeField)).setText("Maria");
        ((EditText) form.findViewById(R.id.alergiaField)).setText("penicilina");
        ((EditText) form.findViewById(R.id.planoField)).setText("Unimed");
        ((EditText) form.findViewById(R.id.telField)).setText("11 5555-0000");
        ((RadioButton) form.findViewById(R.id.radio_O)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radio_neg)).setChecked(true);
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertTrue(form.isFinishing());

        MedicalRecord stored = MedicalRecordDbHelper.getInstance(context).listMedicalRecords().get(0);
        // One concatenated comparison checks every typed field, the phone included, against the
        // stored row.
        assertEquals("Maria penicilina Unimed 11 5555-0000 O-", stored.getNome() + " " + stored.getAlergia() + " "
                + stored.getPlano_saude() + " " + stored.getTel_emergencia() + " " + stored.getTipo_sanguineo());
        home.resume();
        idle();
        // Only after resume does the list reload, now with one card.
        assertEquals(1, ((RecyclerView) principal.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aMedicalRecordWithoutNameIsRefused() {
        // Built without an Intent, it opens as a new-record form; only the allergy is filled, so
        // the missing name must block the save.
        NewFichaMedica form = Robolectric.buildActivity(NewFichaMedica.class).setup().get();
        ((EditText) form.findViewById(R.id.alergiaField)).setText("penicilina");
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals(form.getString(R.string.nome_ficha_error),
                ((TextInputLayout) form.findViewById(R.id.fichaNameField)).getError().toString());
        assertFalse(form.isFinishing());
        assertTrue(MedicalRecordDbHelper.getInstance(context).listMedicalRecords().isEmpty());
    }

    @Test
    public void cardsShowFilledRowsAndExpand() {
        // Health plan and allergy are set, but phone and blood type are not, so only the first two
        // rows are shown and the other two are GONE.
        MedicalRecord maria = storeFicha("Maria", "Unimed", "");
        ActivityController<PrincipalActivity> home = Robolectric.buildActivity(PrincipalActivity.class);
        PrincipalActivity principal = home.setup().get();
        drawer(principal, R.id.nav_ficha_medica);
        View card = laidOut(principal.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.healthplan_row).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.allergy_row).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.emergency_row).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.blood_type_row).getVisibility());

        // Expanding shows the details row and swaps in the collapse button; collapsing leaves the
        // details INVISIBLE rather than GONE.
        card.findViewById(R.id.button_expand).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.details_row).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.button_collapse).getVisibility());
        card.findViewById(R.id.button_collapse).performClick();
        assertEquals(View.INVISIBLE, card.findViewById(R.id.details_row).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.button_expand).getVisibility());

        // The reloaded list rebinds the same card: without details it hides the button, with them
        // it shows it again.
        maria.setPlano_saude("");
        maria.setAlergia("");
        MedicalRecordDbHelper.getInstance(context).updateMedicalRecord(maria);
        // pause().resume() reloads from the database and rebinds position 0, so the card is
        // fetched again instead of reusing the old view.
        home.pause().resume();
        card = laidOut(principal.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.INVISIBLE, card.findViewById(R.id.button_expand).getVisibility());
        // Restoring just the allergy brings the expand button back, so one filled detail is enough
        // to show it.
        maria.setAlergia("penicilina");
        MedicalRecordDbHelper.getInstance(context).updateMedicalRecord(maria);
        home.pause().resume();
        card = laidOut(principal.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.button_expand).getVisibility());

        // An expanded card is rebound collapsed.
        card.findViewById(R.id.button_expand).performClick();
        home.pause().resume();
        card = laidOut(principal.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        // A card rebound after being expanded has its details GONE, unlike the INVISIBLE state
        // left by a manual collapse.
        assertEquals(View.GONE, card.findViewById(R.id.details_row).getVisibility());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.button_collapse).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.button_expand).getVisibility());
    }

    @Test
    public void theProfileShowsTheRecordAndOnlyItsConsultations() {
        // Two records with one consultation each, so the consultation count on the profile proves
        // filtering by record.
        MedicalRecord maria = storeFicha("Maria", "Unimed", "O-");
        storeConsultation(maria, "febre");
        storeConsultation(storeFicha("João", "", ""), "tosse");
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        drawer(principal, R.id.nav_ficha_medica);
        // Position 1 is expected to hold the first-stored record, as the headline check below
        // confirms.
        laidOut(principal.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.card_item).performClick();
        idle();

        ProfileFragment profile = principal.profileFragment;
        assertEquals("Maria", ((TextView) profile.getView().findViewById(R.id.headline_tv)).getText().toString());
        // The ViewPager's child fragments are found by the "android:switcher:<pager
        // id>:<position>" tag that FragmentPagerAdapter gives them: tab 0 holds the info, tab 1
        // the consultations.
        View info = profile.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.myViewPager + ":0").getView();
        assertEquals("O-", ((TextView) info.findViewById(R.id.bloodTypeView)).getText().toString());
        assertEquals("Unimed", ((TextView) info.findViewById(R.id.healthPlanView)).getText().toString());
        View records = profile.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.myViewPager + ":1").getView();
        // Two consultations exist in total, but only the one linked to this record is listed.
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.registroRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void openingARecordLeadsToItsEditForm() {
        MedicalRecord maria = storeFicha("Maria", "Unimed", "AB+");
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        // Opens the profile directly with the stored record, skipping the list; the second
        // argument is passed as null.
        principal.showProfile(maria, null);
        idle();
        principal.profileFragment.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.myViewPager + ":0").getView()
                .findViewById(R.id.openRecordButton).performClick();
        Intent open = shadowOf(principal).getNextStartedActivity();
        FichaMedica ficha = Robolectric.buildActivity(FichaMedica.class, open).setup().get();
        assertEquals("Maria", text(ficha, R.id.nameView));

        // The edit button's Intent opens NewFichaMedica in edit mode: the edit title, the stored
        // plan, and both radio buttons checked from the stored "AB+".
        ficha.findViewById(R.id.editButton).performClick();
        NewFichaMedica edit = Robolectric.buildActivity(NewFichaMedica.class, shadowOf(ficha).getNextStartedActivity()).setup().get();
        assertEquals(edit.getString(R.string.title_activity_edit_new_ficha), edit.getSupportActionBar().getTitle().toString());
        assertEquals("Unimed", text(edit, R.id.planoField));
        assertTrue(((RadioButton) edit.findViewById(R.id.radio_AB)).isChecked());
        assertTrue(((RadioButton) edit.findViewById(R.id.radio_pos)).isChecked());

        ((EditText) edit.findViewById(R.id.planoField)).setText("Amil");
        // Saving an edit updates the row instead of adding one: there is still one record, with
        // the new plan and the blood type unchanged.
        shadowOf(edit).clickMenuItem(R.id.action_save);
        MedicalRecord stored = MedicalRecordDbHelper.getInstance(context).listMedicalRecords().get(0);
        assertEquals(1, MedicalRecordDbHelper.getInstance(context).listMedicalRecords().size());
        assertEquals("Amil AB+", stored.getPlano_saude() + " " + stored.getTipo_sanguineo());
    }

    @Test
    public void choosingARecordStartsAConsultationForIt() {
        MedicalRecord maria = storeFicha("Maria", "", "");
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        // Both the home fab and the alarm screen's fab must lead to EscolherFichaMedica; the
        // registro screen lists the single record in its own fichaList.
        principal.homeFragment.fab.performClick();
        assertEquals(EscolherFichaMedica.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
        drawer(principal, R.id.nav_alarmes);
        principal.findViewById(R.id.fab).performClick();
        assertEquals(EscolherFichaMedica.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
        drawer(principal, R.id.nav_registro);
        assertEquals(1, ((ListView) principal.findViewById(R.id.fichaList)).getAdapter().getCount());

        EscolherFichaMedica choose = Robolectric.buildActivity(EscolherFichaMedica.class).setup().get();
        ListView list = choose.findViewById(R.id.fichaList);
        // Clicking a record must start NewRegistroMedico with that record under "FichaMedica",
        // matched by id.
        list.performItemClick(null, 0, 0);
        Intent consultation = shadowOf(choose).getNextStartedActivity();
        assertEquals(NewRegistroMedico.class.getName(), consultation.getComponent().getClassName());
        assertEquals(maria.getId(), ((MedicalRecord) consultation.getSerializableExtra("FichaMedica")).getId());

        choose.findViewById(R.id.fab).performClick();
        // The fab starts NewFichaMedica for a result, so the Intent comes from
        // getNextStartedActivityForResult.
        Intent create = shadowOf(choose).getNextStartedActivityForResult().intent;
        NewFichaMedica form = Robolectric.buildActivity(NewFichaMedica.class, create).setup().get();
        ((EditText) form.findViewById(R.id.nomeField)).setText("Ana");
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Feeding RESULT_OK back to the chooser must refresh its list to include the newly saved
        // record.
        shadowOf(choose).receiveResult(create, Activity.RESULT_OK, new Intent());
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void aConsultationIsSavedForTheRecordAndListed() {
        MedicalRecord maria = storeFicha("Maria", "", "");
        ActivityController<PrincipalActivity> home = Robolectric.buildActivity(PrincipalActivity.class).setup();
        PrincipalActivity principal = home.get();
        // Home is paused first, so the resume after saving is the step that reloads its
        // consultation tab.
        home.pause();
        NewRegistroMedico form = Robolectric.buildActivity(NewRegistroMedico.class,
                new Intent(context, NewRegistroMedico.class).putExtra("FichaMedica", maria)).setup().get();
        // An empty save is refused with the symptoms error and stores nothing.
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals(form.getString(R.string.sintomas_record_error),
                ((TextInputLayout) form.findViewById(R.id.sintomasLayout)).getError().toString());
        assertTrue(RecordDbHelper.getInstance(context).listRecords().isEmpty());

        // Parallel arrays: the text at index i is typed into the field id at the same index.
        String[] fields = {"febre", "gripe", "repouso", "38", "12/8", "90", "voltar em 7 dias"};
        int[] ids = {R.id.sintomasField, R.id.diagnosticoField, R.id.prescricaoField, R.id.temperaturaField,
                R.id.pressaoField, R.id.batimentosField, R.id.observacoesField};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(fields[i]);
        }
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertTrue(form.isFinishing());
        // Every typed field must be stored, the name must be copied from the record, and the date
        // must be today at midnight.
        Consultation stored = RecordDbHelper.getInstance(context).getRecords(maria.getId()).get(0);
        assertEquals("Maria febre gripe repouso 38 12/8 90 voltar em 7 dias " + today(),
                stored.getNome() + " " + stored.getSintomas() + " " + stored.getDiagnostico() + " " + stored.getPrescricao_medica()
                        + " " + stored.getTemperatura() + " " + stored.getPressao() + " " + stored.getBatimentos()
                        + " " + stored.getObservacoes() + " " + stored.getData());

        home.resume();
        idle();
        // After resume, tabList for index 1 holds the new consultation, and the older Historico
        // screen's ListView lists it too.
        assertEquals(1, tabList(principal, 1).getAdapter().getItemCount());
        Historico history = Robolectric.buildActivity(Historico.class).setup().get();
        assertEquals(1, ((ListView) history.findViewById(R.id.myListView)).getAdapter().getCount());
    }

    @Test
    public void aConsultationIsShownEditedAndDeleted() {
        MedicalRecord maria = storeFicha("Maria", "", "");
        Consultation consultation = storeConsultation(maria, "febre");
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        tabList(principal, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.record_card).performClick();
        infoRegistro info = Robolectric.buildActivity(infoRegistro.class, shadowOf(principal).getNextStartedActivity()).setup().get();
        assertEquals("febre", text(info, R.id.symptomsField));
        // clear() zeroes every field, time included, before the day is set; formatting with the
        // device's date format gives the text the info screen must show for the stored string.
        Calendar march5 = Calendar.getInstance();
        march5.clear();
        march5.set(2026, Calendar.MARCH, 5);
        assertEquals(android.text.format.DateFormat.getDateFormat(context).format(march5.getTime()), text(info, R.id.dateField));

        info.findViewById(R.id.fabEdit).performClick();
        NewRegistroMedico edit = Robolectric.buildActivity(NewRegistroMedico.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.diagnosticoField)).setText("sinusite");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        Consultation stored = RecordDbHelper.getInstance(context).getRecords(maria.getId()).get(0);
        // Editing only the diagnosis must leave the stored date string unchanged.
        assertEquals("sinusite 2026-03-05 00:00:00", stored.getDiagnostico() + " " + stored.getData());

        NewRegistroMedico redate = Robolectric.buildActivity(NewRegistroMedico.class,
                new Intent(context, NewRegistroMedico.class).putExtra("Registro", stored)).setup().get();
        // Tapping the date text opens a DatePickerDialog; updating it and confirming must save the
        // picked day at midnight in the same stored pattern.
        redate.findViewById(R.id.dateText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, Calendar.APRIL, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        shadowOf(redate).clickMenuItem(R.id.action_save);
        assertEquals("2026-04-09 00:00:00", RecordDbHelper.getInstance(context).getRecords(maria.getId()).get(0).getData());

        // Built from the object returned at seeding, before the edits; the delete still targets
        // that row, so the table ends empty once confirmed.
        infoRegistro toDelete = Robolectric.buildActivity(infoRegistro.class,
                new Intent(context, infoRegistro.class).putExtra("Registro", consultation)).setup().get();
        shadowOf(toDelete).clickMenuItem(R.id.delete);
        assertEquals(1, RecordDbHelper.getInstance(context).listRecords().size());
        clickPositive();
        assertTrue(RecordDbHelper.getInstance(context).listRecords().isEmpty());
    }

    @Test
    public void aConsultationDateInAnotherFormShowsNoDate() {
        Consultation consultation = storeConsultation(storeFicha("Maria", "", ""), "febre");
        // A date stored in a different pattern must not break either screen: both the card and the
        // info screen show empty date text.
        consultation.setData("05/03/2026");
        RecordDbHelper.getInstance(context).updateRecord(consultation);
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        View card = tabList(principal, 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("", ((TextView) card.findViewById(R.id.text_date)).getText().toString());
        infoRegistro info = Robolectric.buildActivity(infoRegistro.class,
                new Intent(context, infoRegistro.class).putExtra("Registro", consultation)).setup().get();
        assertEquals("", text(info, R.id.dateField));
    }
}
