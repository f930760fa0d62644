/*
 * Lists the medicines from the database and opens a detail screen when a row is tapped. A long
 * press offers delete through a context menu, and the floating button opens the form for adding a
 * medicine. setupList creates the database helper, the list and the adapter. The list is reloaded
 * from the database on each resume, so new entries show on return from the form. A long press
 * stores the row position that the later delete reads, and Back goes to the main activity rather
 * than the previous screen.
 */
package com.app.fichamedica.oldStuff;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.fichamedica.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.database.MedicineDbHelper;
import app.model.Remedio;
import app.ui.MainNavigationActivity;

import java.util.List;

public class Remedios extends MainNavigationActivity {
    private List remedios;
    private ArrayAdapter adapter;
    private FloatingActionButton addButton;
    private int selectedIndex;
    private ListView listView;
    private MedicineDbHelper remedioDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the setup calls below, because they look up views in it.
        setContentView(R.layout.layout_remedios);
        super.setupHeader();
        setupAddButton();
        setupList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter, menu);
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.remedios_context, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity as a new task without animation and finishes this activity, so
        // it is not left on the stack behind the main screen.
        Intent intent = new Intent( getApplicationContext(),MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    private void setupList(){
        listView = findViewById(R.id.myListView);

        // This helper is kept in the field and reused by refreshList and by the delete.
        remedioDao = new MedicineDbHelper(this.getApplicationContext());
        remedios = this.remedioDao.listMedicines();
        adapter = new ArrayAdapter<>(Remedios.this, android.R.layout.simple_list_item_1, remedios );
        listView.setAdapter(adapter);
        registerForContextMenu(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View view, int position,long id) {
                setSelectedIndex(position);
                final Intent intent = new Intent(Remedios.this,infoRemedio.class);
                // The medicine at the tapped position is passed to the detail screen under the key
                // "Remedio".
                intent.putExtra("Remedio", (Remedio) remedios.get(position));
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
            public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
                setSelectedIndex(position);
                // Returning false leaves the long press unconsumed, so the context menu registered
                // on the list still opens after the position is stored.
                return false;
            }
        });
    }

    private void refreshList(){

        // The field now holds a new list, but the adapter keeps the list it was given, so the
        // adapter is emptied and refilled rather than pointed at the new one.
        remedios = remedioDao.listMedicines();
        adapter.clear();
        adapter.addAll(remedios);
        adapter.notifyDataSetChanged();

    }

    public void setupAddButton() {
        addButton = findViewById(R.id.fab);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), NewRemedios.class);
                startActivity(intent);
            }
        });
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onResume() {
        // The list is refreshed before super.onResume; onCreate has already set up the helper and
        // adapter that refreshList uses.
        refreshList();
        super.onResume();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        int id = item.getItemId();
        if ( id == R.id.deleteItem) {
            // The size check keeps get from running on an empty list; the index used is the one
            // stored by the last long press.
            if (remedios.size() > 0){
                remedioDao.deleteMedicine((Remedio) remedios.get(getSelectedIndex()));
                refreshList();
            }
        }
        // Every item, including a handled delete, still falls through to the default handling.
        return super.onContextItemSelected(item);
    }

}
