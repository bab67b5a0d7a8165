/*
 * Runs a three-tab screen for browsing records from Provider.WAlgerie and their HTML text from
 * Provider.WPresentation, each record keyed by its "Indicatif" code. A code typed in the search
 * field or picked from the list tab is looked up by AfficheInfo, which shows the matching row on
 * the first tab and stores the code in WilayaCode. Most other actions read WilayaCode and do
 * nothing while it is null: the presentation tab, the Situation and Sites buttons, the call and
 * web entries of the context menu, and the export. The current tab and WilayaCode are saved with
 * the instance state and reapplied in onResume, and a second back press within about five seconds
 * closes the activity.
 */
package dz.algerie.android.information;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleCursorAdapter;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class InfoWilayaAlgerie extends ActionBarActivity {

    /**
     * Columns read for the list tab; only "Indicatif" and "Nom" are bound to views, and the click
     * handler treats the adapter's row id as this "_id" column.
     */
    private static final String[] PROJECTION = new String[] {
                "_id",
                "Indicatif",
                "Nom",
                "Telephonique",
                "DistAlger",
                "NbDairas",
                "NbCommunes",
                "Superficie",
                "NbHabitants",
                "PopulationMasculin",
                "PopulationFeminin",
                "TelWilaya",
                "FaxWilaya",
                "Aeroport",
                "SiteWeb",
                "DTTel1",
                "DTTel2",
                "DTFax1",
                "DTFax2",
                "DTEmail1",
                "DTEmail2",
                "DTSiteWeb1",
                "DTSiteWeb2"
    };

    /**
     * Prefix of the exported HTML file name: with code "16" ExportTxtFile writes
     * Presentation16.htm.
     */
    private static final String PRESENTATION = "Presentation";
    private static final String EXTtext = ".txt";
    private static final String EXThtm  = ".htm";
    /**
     * Prefix of the exported text file name: with code "16" ExportTxtFile writes Info16.txt.
     */
    private static final String NOTES   = "Info";

    private TabHost tabs;
    private ListView ListViewListe;
    private ListView ListViewInfo;
    private Button   ChercheButton;
    private Button   SituationButton;
    private Button   SitesButton;
    /**
     * The label of this button doubles as the list's sort state; AfficheListe compares it with
     * R.string.SortName to pick the sort column.
     */
    private Button   OrderButton;
    private EditText IndicatifWilayaText;
    private ScrollView ScrollInfo;
    private WebView Browser;
    /**
     * Cursor behind the list tab; null when the list is emptied by AfficheListe(false).
     */
    private Cursor MonCursor;
    private ListAdapter Adapter;

    /**
     * Date1 holds the time of the first back press; Date2 and DateDif are used when the second one
     * arrives.
     */
    private Date Date1;
    private Date Date2;
    private long DateDif;
    private TextView Footer;

    /**
     * Code of the record shown on the first tab, set only when AfficheInfo finds exactly one row;
     * null means no record is selected.
     */
    private String WilayaCode = null;
    /**
     * Tab to restore in onResume; it starts at -1, so a first start changes no tab, and it is only
     * updated in onSaveInstanceState and onRestoreInstanceState.
     */
    private int IndexTabs = -1;
    /**
     * Becomes true after the first back press and is never set back to false, so later presses are
     * always timed against Date1.
     */
    private boolean UnClick = false;

    /**
     * Assigned in onStart, so any method that calls trackView must run after onStart; onResume,
     * onPause and the click handlers all do.
     */
    Tracker tracker;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.iwalgerie);
        
        ListViewListe = (ListView)findViewById(R.id.ListViewListe);

        Footer = (TextView)findViewById(R.id.Footer);

        Browser = (WebView)findViewById(R.id.webkit);

        tabs = (TabHost)findViewById(R.id.tabhost);
        // setup() has to be called before addTab when the TabHost is found with findViewById
        // instead of coming from a TabActivity.
        tabs.setup();
        
        TabHost.TabSpec spec=tabs.newTabSpec("tag1");
        spec.setContent(R.id.tab1);
        spec.setIndicator(getString(R.string.Info), getResources().getDrawable(R.drawable.info));
        tabs.addTab(spec);
        
        spec=tabs.newTabSpec("tag2");
        spec.setContent(R.id.tab2);
        spec.setIndicator(getString(R.string.List), getResources().getDrawable(R.drawable.list));
        tabs.addTab(spec);

        spec=tabs.newTabSpec("tag3");
        spec.setContent(R.id.tab3);
        spec.setIndicator(getString(R.string.Presentation), getResources().getDrawable(R.drawable.presentation));
        tabs.addTab(spec);
        
        // Tab indices follow the order of addTab: 0 is the record details, 1 the list, 2 the HTML
        // presentation.
        tabs.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                int TabsIndex = tabs.getCurrentTab();

                // The WebView's history and cache are cleared on every tab change, so the
                // presentation is rebuilt from the provider each time tab 2 is opened.
                if (Browser != null) {
                    Browser.clearHistory();
                    Browser.clearCache(true);
                }

                switch (TabsIndex) {
                    case 0 : {
                        // AffichePresentation returns at once when given null, so only the list is
                        // emptied and the footer hidden here.
                        AffichePresentation(null);
                        AfficheListe(false);
                        Footer.setVisibility(View.INVISIBLE);
                    } break;

                    case 1: {
                        CacheClavier();
                        // The list is queried only while its tab is showing; the other tabs pass
                        // false, which sets a null cursor and empties it.
                        AfficheListe(true);
                    } break;

                    case 2: {
                        CacheClavier();
                        AfficheListe(false);
                        // With no record selected the WebView keeps whatever it showed last; it is
                        // not cleared here.
                        if (WilayaCode!=null) AffichePresentation(WilayaCode);
                    } break;

                    default: break;
                }
            }

        });

        IndicatifWilayaText = (EditText)findViewById(R.id.IndicatifWilaya);
        IndicatifWilayaText.setText("");

        ScrollInfo = (ScrollView)findViewById(R.id.ScrollInfo);

        ChercheButton = (Button)findViewById(R.id.Cherche);
        
        ChercheButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // One-digit input is padded to two characters before the lookup, so "7" becomes
                // "07"; longer input such as "123" is passed unchanged, and the field is cleared
                // either way.
                String IndicatifWilaya = IndicatifWilayaText.getText().toString();

                if (IndicatifWilaya != null && IndicatifWilaya.length() > 0 ) {
                    if (IndicatifWilaya.length()==1) IndicatifWilaya = "0"+IndicatifWilaya;

                    AfficheInfo(IndicatifWilaya);
                }

                IndicatifWilayaText.setText("");
            }
            
        });

        SituationButton = (Button)findViewById(R.id.Situation);
        
        SituationButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AfficheSituation();
            }
            
        });

        SitesButton = (Button)findViewById(R.id.Sites);
        
        SitesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AfficheSites();
            }
            
        });

        ListViewInfo = (ListView)findViewById(R.id.ListViewInfo);

        registerForContextMenu(ListViewInfo);

        // Picking a row loads that record by "_id", shows it with AfficheInfo and switches to tab
        // 0; if the query does not return exactly one row nothing happens.
        ListViewListe.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Cursor InfoCursor;

                String[] params = new String[] {Long.toString(id)};

                InfoCursor = managedQuery(Provider.WAlgerie.CONTENT_URI, null, "_id=?", params, null);

                if ( (InfoCursor != null) && (InfoCursor.getCount() == 1) ) {

                    InfoCursor.moveToFirst();

                    String   IndicatifWilaya = InfoCursor.getString(InfoCursor.getColumnIndexOrThrow("Indicatif"));

                    AfficheInfo(IndicatifWilaya);

                    tabs.setCurrentTab(0);  // On va à la page 1

                }
            }
            
        });

        OrderButton = (Button)findViewById(R.id.Order);

        // The label is switched before AfficheListe reads it: from SortName it becomes SortCode
        // and the list is sorted by "Indicatif", and the next click makes it SortName again and
        // sorts by "Nom".
        OrderButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (OrderButton.getText().toString().equals(getString(R.string.SortName))) OrderButton.setText(R.string.SortCode);
                else OrderButton.setText(R.string.SortName);

                CacheClavier();
                AfficheListe(true);
            }
            
        });

    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // IndexTabs is refreshed from the TabHost here, so onResume restores the tab that was
        // showing when the state was saved.
        IndexTabs = tabs.getCurrentTab();

        outState.putInt("IndexTabs", IndexTabs);

        outState.putString("WilayaCode", WilayaCode);

    }
    
    /**
     * Runs after onStart and before onResume, so the values read here are the ones onResume
     * applies.
     */
    @Override
    protected void onRestoreInstanceState(Bundle inState) {

        super.onRestoreInstanceState(inState);

        // Defaults are reset first, so a bundle without the keys gives tab 0 and no selected
        // record.
        IndexTabs = 0;
        
        WilayaCode = null;
        
        if (inState != null) {

            IndexTabs = inState.getInt("IndexTabs");

            WilayaCode = inState.getString("WilayaCode");

        }

    }
 
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean flag = false;

        // Only the back key is handled; for every other key, and for a first press, the method
        // returns false and does not call the superclass.
        if (event.isSystem()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (UnClick) {

                    Date2 = new Date();

                    // Integer division truncates, so presses 5.9 seconds apart give 5 and close
                    // the activity, while presses 6 seconds apart give 6 and restart the timer.
                    DateDif = (Date2.getTime() - Date1.getTime())/1000;

                    // Example: first press at 0 s, second at 3 s gives 3, so Fermeture runs; a
                    // second press at 7 s instead makes 7 s the new first press and shows the hint
                    // again.
                    if (DateDif <= 5) {
                        Fermeture();
                        flag = true;
                    }
                    else {
                        Date1 = new Date();
                        UnClick=true;
                        Toast.makeText(this, getString(R.string.DoubleClick), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Date1 = new Date();

                    UnClick=true;

                    Toast.makeText(this, getString(R.string.DoubleClick), Toast.LENGTH_SHORT).show();
                }

            }
        }

        return(flag);

    }
    
    @Override 
    public void onStart() {
             super.onStart();
             // EasyTracker records the activity start here and the stop in onStop, so these two
             // calls must stay paired.
             EasyTracker.getInstance().activityStart(this);
             tracker= EasyTracker.getTracker();
    }
    
    @Override
    public void onStop() {
           super.onStop();
           EasyTracker.getInstance().activityStop(this);
    }

    @Override
    public void onResume() {

        super.onResume();
        
        // The record is looked up again and redrawn before the tab is chosen, since the info list
        // holds a cursor obtained through managedQuery.
        if (WilayaCode!=null) AfficheInfo(WilayaCode);
        
        switch (IndexTabs) {

            // Cases 1 and 2 run the list and presentation loading themselves instead of leaving it
            // to the tab listener.
            case 0 : tabs.setCurrentTab(0); break;

            case 1: {
                CacheClavier();
                AfficheListe(true);
                tabs.setCurrentTab(1);
            } break;

            case 2: {
                CacheClavier();
                tabs.setCurrentTab(2);
                if (WilayaCode!=null)  AffichePresentation(WilayaCode);
            } break;

            default: break;

        }
        
    }
    
    @Override
    public void onPause() {

        super.onPause();
        CacheClavier();
        // The list adapter gets a null cursor while the activity is paused; it is queried again
        // only when tab 1 is selected or restored.
        AfficheListe(false);

    }

    @Override
    public void onDestroy() {

        if (Browser != null) {
            Browser.clearHistory();
            Browser.clearCache(true);
        }

        super.onDestroy();
    }

    private void CacheClavier() {

        // The keyboard is hidden with the search field's window token, which works whichever view
        // has the focus, as long as the field is attached to the window.
        if (Build.VERSION.SDK_INT >=3) {

            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 

            imm.hideSoftInputFromWindow(IndicatifWilayaText.getWindowToken(),0); 

        }

    }
    
    /**
     * Builds a new adapter on every call; with Etat false the cursor is null, which leaves the
     * list empty. The view is tracked in both cases.
     */
    private void AfficheListe(boolean Etat) {

        if (Etat == true) {
            if (OrderButton.getText().toString().equals(getString(R.string.SortName))) {
                // managedQuery hands the cursor to the activity, which deactivates and requeries
                // it with the activity's lifecycle, so it is not closed here.
                MonCursor = managedQuery(Provider.WAlgerie.CONTENT_URI, PROJECTION, null, null, "Nom");
            }
            else {
                MonCursor = managedQuery(Provider.WAlgerie.CONTENT_URI, PROJECTION, null, null, "Indicatif");
            }
        }
        else MonCursor = null;

        tracker.trackView("/AfficheListe");
        
        Adapter = new MonCursorAdapter(this, R.layout.affichageliste, MonCursor,
                                                                    new String[] { "Indicatif", "Nom" },
                                                                    new int[] { R.id.Code, R.id.Nom });
        
        ListViewListe.setAdapter(Adapter);

    }

    /**
     * WilayaCode is cleared before the lookup, so a code with no match leaves no record selected
     * and turns the Situation, Sites, call, web and export actions into no-ops.
     */
    private void AfficheInfo(String IndicatifW) {

        Cursor InfoCursor;

        ScrollInfo.scrollTo(0, 0);

        WilayaCode = null;

        if (IndicatifW != null) {

            String[] params = new String[] {IndicatifW};

            InfoCursor = managedQuery(Provider.WAlgerie.CONTENT_URI, null, "Indicatif=?", params, null);

            // Anything but exactly one row is treated as not found, so the shown details and the
            // footer stay as they were.
            if ( (InfoCursor != null) && (InfoCursor.getCount() == 1) ) {

                tracker.trackView("/AfficheInfo");
                
                CacheClavier();

                InfoCursor.moveToFirst();

                // Both arrays are paired by position and must keep the same length and order: 19
                // columns to 19 views, with "Nom" bound twice, to R.id.Nom and to R.id.Organisme.
                ListAdapter adapter = new SimpleCursorAdapter
                                                   (this,
                                                    R.layout.affichageitem,
                                                    InfoCursor,
                                                    new String[] {
                                                            "Indicatif",
                                                            "Nom",
                                                            "Telephonique",
                                                            "DistAlger",
                                                            "NbDairas",
                                                            "NbCommunes",
                                                            "Superficie",
                                                            "NbHabitants",
                                                            "PopulationMasculin",
                                                            "PopulationFeminin",
                                                            "TelWilaya",
                                                            "FaxWilaya",
                                                            "Aeroport",
                                                            "SiteWeb",
                                                            "Nom",
                                                            "DTTel1",
                                                            "DTFax1",
                                                            "DTEmail1",
                                                            "DTSiteWeb1"},
                                                    new int[] {
                                                            R.id.Code,
                                                            R.id.Nom,
                                                            R.id.Telephonique,
                                                            R.id.DistAlger,
                                                            R.id.NbDairas,
                                                            R.id.NbCommunes,
                                                            R.id.Superficie,
                                                            R.id.Habitants,
                                                            R.id.HabitantsMasculins,
                                                            R.id.HabitantsFeminins,
                                                            R.id.TelWilaya,
                                                            R.id.FaxWilaya,
                                                            R.id.Aeroport,
                                                            R.id.SiteWeb,
                                                            R.id.Organisme,
                                                            R.id.DTTel1,
                                                            R.id.DTFax1,
                                                            R.id.DTEMail1,
                                                            R.id.DTSiteWeb1});

                ListViewInfo = (ListView)findViewById(R.id.ListViewInfo);

                ListViewInfo.setAdapter(adapter);

                // The code is stored only after the view is filled, so WilayaCode always names the
                // record currently shown.
                WilayaCode = IndicatifW;
                
                Footer.setVisibility(View.VISIBLE);
            }
        }
  
    }
    
    /**
     * Opens SituationWilaya with the code and the name; if the row is not found the name is still
     * sent, as null.
     */
    private void AfficheSituation() {

        if (WilayaCode!=null) {

            Cursor InfoCursor;
            String NomWilaya = null;

            String[] params = new String[] {WilayaCode};

            InfoCursor = managedQuery(Provider.WAlgerie.CONTENT_URI, null, "Indicatif=?", params, null);

            if ( (InfoCursor != null) && (InfoCursor.getCount() == 1) ) {

                InfoCursor.moveToFirst();

                NomWilaya = InfoCursor.getString(InfoCursor.getColumnIndex("Nom"));
            }

            Bundle objetbunble = new Bundle();

            objetbunble.putString("codewilaya", WilayaCode);
            objetbunble.putString("nomwilaya",  NomWilaya);

            tracker.trackView("/SituationWilaya");

            Intent intent = new Intent(this, SituationWilaya.class);

            intent.putExtras(objetbunble);

            startActivity(intent);
        }

    }
    
    /**
     * Same lookup as AfficheSituation, but opens SitesWilaya and adds a "sites" extra with the
     * value "1".
     */
    private void AfficheSites() {

        if (WilayaCode!=null) {

            Cursor InfoCursor;
            String NomWilaya = null;

            String[] params = new String[] {WilayaCode};

            InfoCursor = managedQuery(Provider.WAlgerie.CONTENT_URI, null, "Indicatif=?", params, null);

            if ( (InfoCursor != null) && (InfoCursor.getCount() == 1) ) {

                InfoCursor.moveToFirst();

                NomWilaya = InfoCursor.getString(InfoCursor.getColumnIndex("Nom"));

            }

            tracker.trackView("/SitesWilaya");
            
            Bundle objetbunble = new Bundle();

            objetbunble.putString("codewilaya", WilayaCode);
            objetbunble.putString("nomwilaya",  NomWilaya);
            objetbunble.putString("sites",      "1");

            Intent intent = new Intent(this, SitesWilaya.class);

            intent.putExtras(objetbunble);

            startActivity(intent);

        }

    }
    
    /**
     * Reads the HTML from the WPresentation row with this code, taking the column name from
     * R.string.WPresentation; getColumnIndexOrThrow throws if that column is absent.
     */
    private void AffichePresentation(String IndicatifW) {
        Cursor InfoCursor;
        String Data = null;

        if (IndicatifW != null) {
            String[] params = new String[] {IndicatifW};

            InfoCursor = managedQuery(Provider.WPresentation.CONTENT_URI, null, "Indicatif=?", params, null);

            if ( (InfoCursor != null) && (InfoCursor.getCount() == 1) ) {
                
                tracker.trackView("/AffichePresentation");
                
                InfoCursor.moveToFirst();

                Data = InfoCursor.getString(InfoCursor.getColumnIndexOrThrow(getString(R.string.WPresentation)));

                // A null base URL makes the WebView treat the loaded HTML as having no origin, so
                // relative links in it do not resolve against any site.
                Browser.loadDataWithBaseURL(null, Data, "text/html", "UTF-8", null);
            }
        }
  
    }

    /**
     * TypeOrder 1 dials the "TelWilaya" number and 2 the "DTTel1" number; any other value, or an
     * empty number, does nothing.
     */
    private void Appler(int TypeOrder) {

        if (WilayaCode!=null) {

            Cursor InfoCursor;
            String tel1 = null;
            
            String[] params = new String[] {WilayaCode};

            InfoCursor = managedQuery(Provider.WAlgerie.CONTENT_URI, null, "Indicatif=?", params, null);

            if ( (InfoCursor != null) && (InfoCursor.getCount() == 1) ) {

                InfoCursor.moveToFirst();
                
                switch (TypeOrder) {

                    case 1 : tel1 = InfoCursor.getString(InfoCursor.getColumnIndex("TelWilaya")); break;

                    case 2 : tel1 = InfoCursor.getString(InfoCursor.getColumnIndex("DTTel1")); break;

                    default : break;

                }
            }

            if (tel1!=null) {
                if (tel1 != "") {
                    if (tel1.length()>0) {
                
                        // Only a leading "00" is replaced: "00213..." becomes "+213...".
                        String tel = "tel:"+tel1.replaceFirst("^00", "+");

                        tracker.trackView("/Appler");
                        
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // must still place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(tel));

                        startActivity(intent);

                    }
                }
            }
        }

    }

    /**
     * TypeOrder 1 opens "SiteWeb" and 2 opens "DTSiteWeb1"; any other value does nothing.
     */
    private void AfficheSiteWeb(int TypeOrder) {
        if (WilayaCode!=null) {
            Cursor InfoCursor;
            String url = null;

            String[] params = new String[] {WilayaCode};

            InfoCursor = managedQuery(Provider.WAlgerie.CONTENT_URI, null, "Indicatif=?", params, null);

            if ( (InfoCursor != null) && (InfoCursor.getCount() == 1) ) {

                InfoCursor.moveToFirst();

                switch (TypeOrder) {

                    case 1 : url = InfoCursor.getString(InfoCursor.getColumnIndex("SiteWeb")); break;

                    case 2 : url = InfoCursor.getString(InfoCursor.getColumnIndex("DTSiteWeb1")); break;

                    default : break;

                }
            }

            if (url!=null) {
                if (url != "") {

                    if (url.length()>0) {
                        if (url.contains("http://")) {
                            tracker.trackView("/AfficheSiteWeb");
                            
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                }
            }
        }

    }

    /**
     * Writes the record and its presentation to the root of external storage; nothing happens
     * unless storage is mounted and a record is selected.
     */
    private void ExportTxtFile() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (WilayaCode!=null) {
                Cursor InfoCursor;
                String Data = null;
                String Fichiers;
                String InfoWilaya;

                String[] params = new String[] {WilayaCode};

                // A missing presentation row only leaves Data null, and the HTML file is then
                // written empty; a missing WAlgerie row stops the export with no file written.
                InfoCursor = managedQuery(Provider.WPresentation.CONTENT_URI, null, "Indicatif=?", params, null);

                if ( (InfoCursor != null) && (InfoCursor.getCount() == 1) ) {

                    InfoCursor.moveToFirst();

                    Data = InfoCursor.getString(InfoCursor.getColumnIndexOrThrow(getString(R.string.WPresentation)));
                }

                InfoCursor = managedQuery(Provider.WAlgerie.CONTENT_URI, null, "Indicatif=?", params, null);

                if ( (InfoCursor != null) && (InfoCursor.getCount() == 1) ) {

                    InfoCursor.moveToFirst(); 

                    // Each line pairs a localized label with a column value; Java string
                    // concatenation writes a null column as the text "null".
                    InfoWilaya = getString(R.string.Code)+ " " +
                            InfoCursor.getString(InfoCursor.getColumnIndex("Indicatif"))+ "\n" +
                            getString(R.string.WilayaName) + " " +
                            InfoCursor.getString(InfoCursor.getColumnIndex("Nom"))        + "\n" +
                            getString(R.string.TelephonicIndicative)    + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("Telephonique"))     + "\n" +
                            getString(R.string.DistanceAlgiers) + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("DistAlger"))        + "\n" +
                            getString(R.string.DairasNumber)            + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("NbDairas"))         + "\n" +
                            getString(R.string.NumberMunicipalities)+ " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("NbCommunes"))       + "\n" +
                            getString(R.string.Surface)                 + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("Superficie"))       + "\n" +
                            getString(R.string.Inhabitants)             + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("NbHabitants"))      + "\n" +
                            "(" +
                            InfoCursor.getString(InfoCursor.getColumnIndex("PopulationMasculin"))      + " " +
                            getString(R.string.Masculine)       + " " +
                            InfoCursor.getString(InfoCursor.getColumnIndex("PopulationFeminin"))       + " " +
                            getString(R.string.Feminine)       + "\n" +
                            getString(R.string.WilayaTelephone)         + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("TelWilaya"))        + "\n" +
                            getString(R.string.WilayaFax)               + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("FaxWilaya"))        + "\n" +
                            getString(R.string.Aeroport)                + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("Aeroport"))         + "\n" +
                            getString(R.string.WebSite)                 + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("SiteWeb"))          + "\n" +
                            getString(R.string.Organisme)               + " : " +
                            InfoCursor.getString(InfoCursor.getColumnIndex("Nom"))              + "\n" +
                            getString(R.string.DTTel)                   + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("DTTel1"))          + "\n" +
                            getString(R.string.DTFax)                   + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("DTFax1"))          + "\n" +
                            getString(R.string.DTEMail)                 + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("DTEmail1"))         + "\n" +
                            getString(R.string.DTSiteWeb)               + " " + 
                            InfoCursor.getString(InfoCursor.getColumnIndex("DTSiteWeb1"))          + "\n";

                    try {
                        tracker.trackView("/ExportTxtFile");
                        
                        Fichiers = NOTES + WilayaCode + EXTtext;
                        File file = new File(Environment.getExternalStorageDirectory(), Fichiers);

                        // createNewFile does nothing if the file exists, and FileWriter with
                        // append false truncates it, so a repeated export for the same code
                        // overwrites both files.
                        file.createNewFile();
                        FileWriter filewriter = new FileWriter(file, false);
                        filewriter.write(InfoWilaya);
                        filewriter.close();

                        Fichiers = PRESENTATION + WilayaCode + EXThtm;
                        File file1 = new File(Environment.getExternalStorageDirectory(), Fichiers);
                        
                        file1.createNewFile();
                        FileWriter filewriter1 = new FileWriter(file1, false);
                        if (Data != null) filewriter1.write(Data);
                        filewriter1.close();
                    }
                    catch(IOException e) {
                        // An IOException on the text file also skips the HTML file; it is only
                        // printed, and the user is not told.
                        e.printStackTrace();
                    }

                }
            }
        }

    }
    
    /**
     * Unlike the other launchers this does not check WilayaCode, so Distances can be started with
     * a null "codewilaya".
     */
    private void AfficheDistances() {
        Bundle objetbunble = new Bundle();

        objetbunble.putString("codewilaya", WilayaCode);

        tracker.trackView("/Distances");
        
        Intent intent = new Intent(this, Distances.class);

        intent.putExtras(objetbunble);

        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.iwalgerie, menu);
        
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The context menu is built only for the details list, so a long press on the list tab
        // shows nothing.
        if (v.getId() == R.id.ListViewInfo) {
            MenuInflater inflater = getMenuInflater();
        
            inflater.inflate(R.menu.ciwalgerie, menu);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handled items return true; anything else gets the superclass's answer.
        boolean flag = true;

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.Distances: AfficheDistances(); break;
            case R.id.ExportFile:   ExportTxtFile();   break;
            default: flag = super.onOptionsItemSelected(item);
        }
        
        return flag;
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {

        boolean flag = true;

        // Each entry maps to Appler or AfficheSiteWeb with 1 for the record's own number or site
        // and 2 for the "DT" one.
        switch (item.getItemId()) {
            case R.id.WilayaTel:    Appler            (1); break;
            case R.id.OrganismeTel: Appler            (2); break;
            case R.id.WilayaNet:    AfficheSiteWeb    (1); break;
            case R.id.OrganismeNet: AfficheSiteWeb    (2); break;
            default: flag = super.onContextItemSelected(item);
        }

        return(flag);

    }
    
    /**
     * Called only from onKeyDown after the second back press within the time window.
     */
    private void Fermeture() {
        finish();
    }

}
