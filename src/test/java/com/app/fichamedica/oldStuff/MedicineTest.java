/*
 * Robolectric tests that drive the medicine screens end to end against the MedicineDbHelper
 * database. The first test adds a medicine through NewRemedios, sees it in PrincipalActivity's
 * list, opens it in infoRemedio, edits it and deletes it. The second test seeds rows with
 * storeMedicine and exercises the older Remedios ListView. Each next activity is built from the
 * Intent the previous one started, read from its shadow, so the tests follow the real navigation
 * path instead of opening screens freely. setUp must run AppTestSetup.prepare before every test,
 * because its returned context is what reaches the database helper.
 */
package com.app.fichamedica.oldStuff;

import static com.app.fichamedica.AppTestSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.AppTestSetup;
import com.app.fichamedica.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import app.database.MedicineDbHelper;
import app.model.Remedio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MedicineTest {

    /**
     * Returned by AppTestSetup.prepare and used only to reach the MedicineDbHelper singleton.
     */
    private Context context;

    @Before
    public void setUp() {
        context = AppTestSetup.prepare();
    }

    /**
     * Inserts straight into the database, bypassing the form, so a test can start from known rows;
     * only the name varies, and every other text field is set to an empty string rather than left
     * unset.
     */
    private void storeMedicine(String nome) {
        Remedio remedio = new Remedio();
        remedio.setNome(nome);
        remedio.setIndicacao("");
        remedio.setContra_indicacao("");
        remedio.setPosologia("");
        remedio.setComposicao("");
        remedio.setEfeito_colateral("");
        remedio.setSuper_dosagem("");
        MedicineDbHelper.getInstance(context).insertMedicine(remedio);
    }

    @Test
    public void medicinesAreAddedShownEditedAndDeleted() {
        // The controller is kept, not just the activity, so the test can pause and resume the home
        // screen around the form.
        ActivityController<PrincipalActivity> home = Robolectric.buildActivity(PrincipalActivity.class).setup();
        PrincipalActivity principal = home.get();
        // Calling onNavigationItemSelected with the real menu item switches to the medicine list
        // without opening the drawer; idle then runs the posted work so the fab and list exist.
        principal.onNavigationItemSelected(((NavigationView) principal.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_remedios));
        idle();
        principal.findViewById(R.id.fab).performClick();
        // The fab click only records the Intent in the shadow; the form is built from that Intent
        // below.
        Intent add = shadowOf(principal).getNextStartedActivity();
        // Pausing home here means the later resume follows a real pause, as when the form returns,
        // and the list shown after it must already hold the new entry.
        home.pause();

        NewRemedios form = Robolectric.buildActivity(NewRemedios.class, add).setup().get();
        // The first save has an empty name and must be refused three ways: the error is shown on
        // the field layout, the form stays open and nothing is stored.
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals(form.getString(R.string.nome_remedio_error),
                ((TextInputLayout) form.findViewById(R.id.remedioNameField)).getError().toString());
        assertFalse(form.isFinishing());
        assertTrue(MedicineDbHelper.getInstance(context).listMedicines().isEmpty());
        ((EditText) form.findViewById(R.id.remedioNomeField)).setText("Dipirona");
        ((EditText) form.findViewById(R.id.posologiaField)).setText("8/8h");
        // With a name and posology typed, the same save action finishes the form.
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertTrue(form.isFinishing());

        home.resume();
        idle();
        RecyclerView list = principal.findViewById(R.id.recyclerView);
        // Robolectric does not lay views out on its own; measuring and laying out into a 1000 by
        // 2000 box makes the RecyclerView create its holders, otherwise
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_item).performClick();
        // The card click starts infoRemedio; replaying that Intent shows the posology typed in the
        // form, proving the stored object travels with it.
        infoRemedio info = Robolectric.buildActivity(infoRemedio.class, shadowOf(principal).getNextStartedActivity()).setup().get();
        assertEquals("8/8h", ((EditText) info.findViewById(R.id.posologyField)).getText().toString());

        info.findViewById(R.id.fabEdit).performClick();
        // The edit button's Intent opens NewRemedios again, and the form must come prefilled with
        // the stored values.
        NewRemedios edit = Robolectric.buildActivity(NewRemedios.class, shadowOf(info).getNextStartedActivity()).setup().get();
        EditText posologia = edit.findViewById(R.id.posologiaField);
        assertEquals("8/8h", posologia.getText().toString());
        posologia.setText("6/6h");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // listMedicines needs a cast; the first row must carry the edited posology with the name
        // unchanged, and it stays the only row, as the count before deletion shows.
        Remedio stored = (Remedio) MedicineDbHelper.getInstance(context).listMedicines().get(0);
        assertEquals("Dipirona 6/6h", stored.getNome() + " " + stored.getPosologia());

        // Built directly with the stored object under the "Remedio" extra, not by navigation, so
        // the delete acts on exactly that row.
        infoRemedio again = Robolectric.buildActivity(infoRemedio.class,
                new Intent(context, infoRemedio.class).putExtra("Remedio", stored)).setup().get();
        // The delete menu item only opens a confirmation dialog; the row stays until its positive
        // button is clicked.
        shadowOf(again).clickMenuItem(R.id.delete);
        assertEquals(1, MedicineDbHelper.getInstance(context).listMedicines().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(MedicineDbHelper.getInstance(context).listMedicines().isEmpty());
    }

    @Test
    public void theOldScreenListsOpensDeletesAndGoesBackHome() {
        // Stored in one order but expected in the ListView in the other, so the list order is not
        // the insertion order.
        storeMedicine("Paracetamol");
        storeMedicine("Dipirona");
        Remedios screen = Robolectric.buildActivity(Remedios.class).setup().get();
        ListView list = screen.findViewById(R.id.myListView);
        assertEquals("Dipirona", list.getAdapter().getItem(0).toString());
        assertEquals("Paracetamol", list.getAdapter().getItem(1).toString());

        // Clicking position 1 must start infoRemedio with that row's Remedio serialized under
        // "Remedio".
        list.performItemClick(null, 1, 1);
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(infoRemedio.class.getName(), info.getComponent().getClassName());
        assertEquals("Paracetamol", ((Remedio) info.getSerializableExtra("Remedio")).getNome());

        // The long click marks position 0, and the context item deleteItem must remove that row
        // from both the adapter and the database.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        screen.onContextItemSelected(new RoboMenuItem(R.id.deleteItem));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("[Paracetamol]", MedicineDbHelper.getInstance(context).listMedicines().toString());

        // Back must both start MainActivity and finish this screen.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
