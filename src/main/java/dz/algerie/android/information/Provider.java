/*
 * Serves read-only queries over a prebuilt SQLite file, walgerie.db, through eight content URIs,
 * one per table, each with a single-row form that adds an id segment. query resolves the table
 * from the URI. For a collection URI it applies that table's projection map; for a single-row URI
 * it restricts the query to _id. When the caller gives no sort, it falls back to a per-table
 * default order. A URI counts as a collection only when its full string equals one of the
 * CONTENT_URI constants in the nested column classes, and the static block fills the matchers and
 * projection maps before any instance exists. onCreate opens the shared database handle that every
 * query uses, and insert, update and delete change nothing.
 */
package dz.algerie.android.information;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.util.HashMap;

public class Provider extends ContentProvider {
	/**
	 * File name handed to DatabaseHelper's constructor, so it decides which file onCreate opens;
	 * getDbName returns the same value.
	 */
	public static String DATABASE_NAME = "walgerie.db";
	public static String DATABASE_PATH = "/data/data/dz.algerie.android.information/databases/";
	/**
	 * Table names returned by getTableName, one per CONTENT_URI; they must match the tables
	 * already stored in the file, since the helper creates none.
	 */
	private static String DATABASE_TABLE_WALGERIE = "WAlgerie";
	private static String DATABASE_TABLE_WPRESENTATION = "WPresentation";
	private static String DATABASE_TABLE_CALGERIE = "CAlgerie";
	private static String DATABASE_TABLE_SITES = "Sites";
	private static String DATABASE_TABLE_BIENVENUE = "Bienvenue";
	private static String DATABASE_TABLE_PRINCIPAUX_SITES = "PrincipauxSites";
	private static String DATABASE_TABLE_PARC_NATIONAUX = "ParcNationaux";
	public static String DATABASE_TABLE_INFORMATIONS = "Informations";
	/**
	 * Passed to SQLiteOpenHelper: when the file's stored version is lower, the helper calls
	 * onCreate (stored version 0) or onUpgrade, both empty here, and then records this value as
	 * the file's version.
	 */
	private static int DATABASE_VERSION = 9;
	/**
	 * Opened once in onCreate and reused by every query call.
	 */
	private SQLiteDatabase db;
	/**
	 * Each table has its own matcher with two patterns: the bare path returns CONSTANTS and the
	 * path plus a numeric segment returns CONSTANT_ID. This one is built at its declaration; the
	 * other seven are built in the static block, which runs after it.
	 */
	private static final UriMatcher MATCHERWAlgerie = new UriMatcher(UriMatcher.NO_MATCH);
	/**
	 * Each projection map lists one table's columns, each mapped to its own name; query installs a
	 * map only for collection URIs.
	 */
	private static HashMap<String, String> WALGERIE_LIST_PROJECTION;
	private static final UriMatcher MATCHERWPresentation;
	private static HashMap<String, String> WPRESENTATION_LIST_PROJECTION;
	private static final UriMatcher MATCHERCAlgerie;
	private static HashMap<String, String> CALGERIE_LIST_PROJECTION;
	private static final UriMatcher MATCHERSites;
	private static HashMap<String, String> SITES_LIST_PROJECTION;
	private static final UriMatcher MATCHERBienvenue;
	private static HashMap<String, String> BIENVENUE_LIST_PROJECTION;
	private static final UriMatcher MATCHERPrincipauxSites;
	private static HashMap<String, String> PRINCIPAUX_SITES_LIST_PROJECTION;
	private static final UriMatcher MATCHERParcNationaux;
	private static HashMap<String, String> PARC_NATIONAUX_LIST_PROJECTION;
	private static final UriMatcher MATCHERInformations;
	private static HashMap<String, String> INFORMATIONS_LIST_PROJECTION;
	/**
	 * Match codes shared by all eight matchers; isCollectionUri tests only for CONSTANTS.
	 */
	private static final int CONSTANTS = 1;
	private static final int CONSTANT_ID = 2;

	/**
	 * Opens the file named by DATABASE_NAME at DATABASE_VERSION. Because both callbacks are empty,
	 * the helper neither creates nor migrates tables, so the file must already hold them.
	 */
	private class DatabaseHelper extends SQLiteOpenHelper {
		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Runs when the stored version is below DATABASE_VERSION; schema and rows are left as they
		 * are.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

		/**
		 * Runs when the file has version 0, including a newly created empty file; no tables are
		 * made here.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {

		}
	}
	
	public String getDbName() {
		return DATABASE_NAME;
	}
	
	public int getDbVersion() {
		return Provider.DATABASE_VERSION;
	}

	/**
	 * Opens the shared handle through the helper; getReadableDatabase tries a writable open first
	 * and falls back to read-only. The provider reports success when a handle came back.
	 */
	@Override
	public boolean onCreate() {
		DatabaseHelper dbHelper = new DatabaseHelper(getContext());
		db = dbHelper.getReadableDatabase();
		return db != null;
	}

	/**
	 * Deletes nothing: every call leaves the tables unchanged and reports zero affected rows.
	 */
	@Override
	public int delete(Uri url, String where, String[] whereArgs) {
		return 0;
	}

	/**
	 * Both MIME types are shared by all eight tables, so only the URI's form picks between them.
	 * Any URI that is not exactly a CONTENT_URI string, unknown ones included, gets the
	 * single-item type.
	 */
	@Override
	public String getType(Uri url) {
		return isCollectionUri(url) ? getCollectionType() : getSingleType();
	}

	/**
	 * Inserts nothing and returns no row URI, whatever the values.
	 */
	@Override
	public Uri insert(Uri url, ContentValues initialValues) {
		return null;
	}

	/**
	 * Builds one SELECT on the shared handle. Example: .../sites with no sort reads table Sites
	 * through its projection map ordered by _id. The same URI ending in /7 reads Sites where
	 * _id='7' with no default order, because getDefaultSortOrder compares the full URI and finds
	 * no match.
	 */
	@Override
	public Cursor query(Uri url, String[] projection, String selection,
			String[] selectionArgs, String sort) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		// An unknown URI yields an empty table name here.
		qb.setTables(getTableName(url));
		
		// The id branch reads the URI's second path segment. So any URI that is not exactly a
		// CONTENT_URI string must have one, including a URI that differs from a CONTENT_URI only
		// by a trailing slash or a query string.
		if (isCollectionUri(url))
			qb.setProjectionMap(getDefaultProjection(url));
		else {
			// WHERE ID = xyz parameter
			qb.appendWhere(getIdColumnName() + "=");
			// The segment is quoted and escaped as an SQL string literal rather than parsed as a
			// number, so /7 becomes _id='7' and any other text stays inside the quotes.
			qb.appendWhereEscapeString(url.getPathSegments().get(1));
		}
		String orderBy;
		// A caller's sort string is used verbatim; only null or empty falls back to the table's
		// default.
		if (TextUtils.isEmpty(sort)) {
			orderBy = getDefaultSortOrder(url);
		} else {
			orderBy = sort;
		}
		// With a null projection, a collection query selects every column in its projection map,
		// while a single-row query has no map and selects all table columns.
		Cursor c = qb.query(db, projection, selection, selectionArgs, null, // groupBy
				null, // having
				orderBy);
		// Registers the cursor for change notifications on the requested URI through the caller's
		// content resolver.
		c.setNotificationUri(getContext().getContentResolver(), url);
		return c;
	}

	@Override
	public int update(Uri url, ContentValues values, String where,
			String[] whereArgs) {
		return 0;
	}

	/**
	 * True only when the URI string equals one of the eight CONTENT_URI strings. In that case the
	 * matcher check returns CONSTANTS, since the string is the registered bare path. Everything
	 * else, unknown URIs included, counts as single-row.
	 */
	private boolean isCollectionUri(Uri url) {
		boolean isCollection;
		if (url.toString().equals(WAlgerie.CONTENT_URI.toString()))
			isCollection = (MATCHERWAlgerie.match(url) == CONSTANTS);
		else if (url.toString().equals(WPresentation.CONTENT_URI.toString()))
			isCollection = (MATCHERWPresentation.match(url) == CONSTANTS);
		else if (url.toString().equals(CAlgerie.CONTENT_URI.toString()))
			isCollection = (MATCHERCAlgerie.match(url) == CONSTANTS);
		else if (url.toString().equals(Sites.CONTENT_URI.toString()))
			isCollection = (MATCHERSites.match(url) == CONSTANTS);
		else if (url.toString().equals(Bienvenue.CONTENT_URI.toString()))
			isCollection = (MATCHERBienvenue.match(url) == CONSTANTS);
		else if (url.toString().equals(PrincipauxSites.CONTENT_URI.toString()))
			isCollection = (MATCHERPrincipauxSites.match(url) == CONSTANTS);
		else if (url.toString().equals(ParcNationaux.CONTENT_URI.toString()))
			isCollection = (MATCHERParcNationaux.match(url) == CONSTANTS);
		else if (url.toString().equals(Informations.CONTENT_URI.toString()))
			isCollection = (MATCHERInformations.match(url) == CONSTANTS);
		else
			isCollection = false;
		
		return isCollection;
	}

	/**
	 * Returns the table's map for an exact CONTENT_URI and null otherwise; query calls it only
	 * after isCollectionUri has confirmed such a match.
	 */
	private HashMap<String, String> getDefaultProjection(Uri url) {
		return (url.toString().equals(WAlgerie.CONTENT_URI.toString())) ? WALGERIE_LIST_PROJECTION
				: (url.toString().equals(WPresentation.CONTENT_URI.toString())) ? WPRESENTATION_LIST_PROJECTION
					: (url.toString().equals(CAlgerie.CONTENT_URI.toString())) ? CALGERIE_LIST_PROJECTION
						: (url.toString().equals(Sites.CONTENT_URI.toString())) ? SITES_LIST_PROJECTION
							: (url.toString().equals(Bienvenue.CONTENT_URI.toString())) ? BIENVENUE_LIST_PROJECTION
								: (url.toString().equals(PrincipauxSites.CONTENT_URI.toString())) ? PRINCIPAUX_SITES_LIST_PROJECTION
									: (url.toString().equals(ParcNationaux.CONTENT_URI.toString())) ? PARC_NATIONAUX_LIST_PROJECTION
										: (url.toString().equals(Informations.CONTENT_URI.toString())) ? INFORMATIONS_LIST_PROJECTION
											: null;
	}

	/**
	 * Each branch compares the full URI string with a CONTENT_URI. A single-row URI is read from
	 * the table of the collection URI in front of its id. Every other URI gets an empty table name.
	 */
	private String getTableName(Uri url) {
		// Drops the id so the string compare below can succeed: .../principauxsites/3 becomes
		// .../principauxsites and resolves to PrincipauxSites. Any two segments are rebuilt this
		// way whatever the second holds, so .../sites/x also resolves to Sites.
		if (url.getPathSegments().size() == 2)
			url = Uri.parse("content://" + url.getAuthority() + "/" + url.getPathSegments().get(0));
		return (url.toString().equals(WAlgerie.CONTENT_URI.toString())) ? DATABASE_TABLE_WALGERIE
				: (url.toString().equals(WPresentation.CONTENT_URI.toString())) ? DATABASE_TABLE_WPRESENTATION
					: (url.toString().equals(CAlgerie.CONTENT_URI.toString())) ? DATABASE_TABLE_CALGERIE
						: (url.toString().equals(Sites.CONTENT_URI.toString())) ? DATABASE_TABLE_SITES
							: (url.toString().equals(Bienvenue.CONTENT_URI.toString())) ? DATABASE_TABLE_BIENVENUE
								: (url.toString().equals(PrincipauxSites.CONTENT_URI.toString())) ? DATABASE_TABLE_PRINCIPAUX_SITES
									: (url.toString().equals(ParcNationaux.CONTENT_URI.toString())) ? DATABASE_TABLE_PARC_NATIONAUX
										: (url.toString().equals(Informations.CONTENT_URI.toString())) ? DATABASE_TABLE_INFORMATIONS
											: "";
	}

	/**
	 * All eight tables name their key _id, so single-row lookups use the WAlgerie constant for
	 * every table.
	 */
	private String getIdColumnName() {
		return Provider.WAlgerie._ID;
	}

	/**
	 * Only exact CONTENT_URI strings get a default: WAlgerie, WPresentation and CAlgerie sort by
	 * Indicatif, and the other five by _id. Single-row and unknown URIs get an empty order.
	 */
	private String getDefaultSortOrder(Uri url) {
		return (url.toString().equals(WAlgerie.CONTENT_URI.toString())) ? Provider.WAlgerie.DEFAULT_SORT_ORDER_INDICATIF
				: (url.toString().equals(WPresentation.CONTENT_URI.toString())) ? Provider.WPresentation.DEFAULT_SORT_ORDER_INDICATIF
					: (url.toString().equals(CAlgerie.CONTENT_URI.toString())) ? Provider.CAlgerie.DEFAULT_SORT_ORDER_INDICATIF
					: (url.toString().equals(Sites.CONTENT_URI.toString())) ? Provider.Sites.DEFAULT_SORT_ORDER_ID
						: (url.toString().equals(Bienvenue.CONTENT_URI.toString())) ? Provider.Bienvenue.DEFAULT_SORT_ORDER_ID
							: (url.toString().equals(PrincipauxSites.CONTENT_URI.toString())) ? Provider.PrincipauxSites.DEFAULT_SORT_ORDER_ID
								: (url.toString().equals(ParcNationaux.CONTENT_URI.toString())) ? Provider.ParcNationaux.DEFAULT_SORT_ORDER_ID
									: (url.toString().equals(Informations.CONTENT_URI.toString())) ? Provider.Informations.DEFAULT_SORT_ORDER_ID
										: ""; // sort by default
	}

	/**
	 * Directory MIME type that getType returns for every collection URI, whichever table it names.
	 */
	private String getCollectionType() {
		 return "vnd.android.cursor.dir/vnd.algerie.information";
	}

	/**
	 * Item MIME type that getType returns for every other URI.
	 */
	private String getSingleType() {
		 return "vnd.android.cursor.item/vnd.algerie.information";
	}

	static {
		// Runs once when the class loads, before any query; the matchers and maps filled here are
		// only read by the methods above.
		MATCHERWAlgerie.addURI(WAlgerie.AUTHORITY, WAlgerie.PATH_WALGERIE,
				CONSTANTS);
		MATCHERWAlgerie.addURI(WAlgerie.AUTHORITY, WAlgerie.PATH_WALGERIE
				+ "/#", CONSTANT_ID);

		// Twenty-four WAlgerie columns. A new column must also be added here for collection
		// queries with a null projection to return it.
		WALGERIE_LIST_PROJECTION = new HashMap<String, String>();
		WALGERIE_LIST_PROJECTION.put(WAlgerie._ID, WAlgerie._ID);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.INDICATIF, WAlgerie.INDICATIF);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.NOM, WAlgerie.NOM);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.NOMARABE, WAlgerie.NOMARABE);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.TELEPHONIQUE,
				WAlgerie.TELEPHONIQUE);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DISTALGER, WAlgerie.DISTALGER);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.NBDAIRAS, WAlgerie.NBDAIRAS);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.NBCOMMUNES, WAlgerie.NBCOMMUNES);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.SUPERFICIE, WAlgerie.SUPERFICIE);
		WALGERIE_LIST_PROJECTION
				.put(WAlgerie.NBHABITANTS, WAlgerie.NBHABITANTS);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.POPULATIONMASCULIN,
				WAlgerie.POPULATIONMASCULIN);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.POPULATIONFEMININ,
				WAlgerie.POPULATIONFEMININ);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.TELWILAYA, WAlgerie.TELWILAYA);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.FAXWILAYA, WAlgerie.FAXWILAYA);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.AEROPORT, WAlgerie.AEROPORT);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.SITEWEB, WAlgerie.SITEWEB);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTTEL1, WAlgerie.DTTEL1);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTFAX1, WAlgerie.DTFAX1);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTEMAIL1, WAlgerie.DTEMAIL1);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTSITEWEB1, WAlgerie.DTSITEWEB1);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTTEL2, WAlgerie.DTTEL2);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTFAX2, WAlgerie.DTFAX2);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTEMAIL2, WAlgerie.DTEMAIL2);
		WALGERIE_LIST_PROJECTION.put(WAlgerie.DTSITEWEB2, WAlgerie.DTSITEWEB2);
		
		// The remaining tables repeat the same pattern: a matcher with a bare path and a /# path,
		// then a projection map of that table's columns.
		MATCHERWPresentation = new UriMatcher(UriMatcher.NO_MATCH);
		MATCHERWPresentation.addURI(Provider.WPresentation.AUTHORITY, Provider.WPresentation.PATH_PRESENTATION, CONSTANTS);
		MATCHERWPresentation.addURI(Provider.WPresentation.AUTHORITY, Provider.WPresentation.PATH_PRESENTATION + "/#", CONSTANT_ID);
		
		WPRESENTATION_LIST_PROJECTION = new HashMap<String, String>();
		WPRESENTATION_LIST_PROJECTION.put(Provider.WPresentation._ID, Provider.WPresentation._ID);
		WPRESENTATION_LIST_PROJECTION.put(Provider.WPresentation.INDICATIF, Provider.WPresentation.INDICATIF);
		WPRESENTATION_LIST_PROJECTION.put(Provider.WPresentation.PRESENTATION_EN, Provider.WPresentation.PRESENTATION_EN);
		WPRESENTATION_LIST_PROJECTION.put(Provider.WPresentation.PRESENTATION_FR, Provider.WPresentation.PRESENTATION_FR);

		MATCHERCAlgerie = new UriMatcher(UriMatcher.NO_MATCH);
		MATCHERCAlgerie.addURI(Provider.CAlgerie.AUTHORITY, Provider.CAlgerie.PATH_CALGERIE, CONSTANTS);
		MATCHERCAlgerie.addURI(Provider.CAlgerie.AUTHORITY, Provider.CAlgerie.PATH_CALGERIE + "/#", CONSTANT_ID);
		
		CALGERIE_LIST_PROJECTION = new HashMap<String, String>();
		CALGERIE_LIST_PROJECTION.put(Provider.CAlgerie._ID, Provider.CAlgerie._ID);
		CALGERIE_LIST_PROJECTION.put(Provider.CAlgerie.INDICATIF, Provider.CAlgerie.INDICATIF);
		CALGERIE_LIST_PROJECTION.put(Provider.CAlgerie.DAIRA, Provider.CAlgerie.DAIRA);
		CALGERIE_LIST_PROJECTION.put(Provider.CAlgerie.COMMUNE, Provider.CAlgerie.COMMUNE);
		CALGERIE_LIST_PROJECTION.put(Provider.CAlgerie.LIBELLE, Provider.CAlgerie.LIBELLE);
		CALGERIE_LIST_PROJECTION.put(Provider.CAlgerie.SITES, Provider.CAlgerie.SITES);
		CALGERIE_LIST_PROJECTION.put(Provider.CAlgerie.LATITUDE, Provider.CAlgerie.LATITUDE);
		CALGERIE_LIST_PROJECTION.put(Provider.CAlgerie.LONGITUDE, Provider.CAlgerie.LONGITUDE);

		MATCHERSites = new UriMatcher(UriMatcher.NO_MATCH);
		MATCHERSites.addURI(Provider.Sites.AUTHORITY, Provider.Sites.PATH_SITES, CONSTANTS);
		MATCHERSites.addURI(Provider.Sites.AUTHORITY, Provider.Sites.PATH_SITES + "/#", CONSTANT_ID);
		
		SITES_LIST_PROJECTION = new HashMap<String, String>();
		SITES_LIST_PROJECTION.put(Provider.Sites._ID, Provider.Sites._ID);
		SITES_LIST_PROJECTION.put(Provider.Sites.COMMUNE, Provider.Sites.COMMUNE);
		SITES_LIST_PROJECTION.put(Provider.Sites.LIBELLE, Provider.Sites.LIBELLE);

		MATCHERBienvenue = new UriMatcher(UriMatcher.NO_MATCH);
		MATCHERBienvenue.addURI(Provider.Bienvenue.AUTHORITY, Provider.Bienvenue.PATH_BIENVENUE, CONSTANTS);
		MATCHERBienvenue.addURI(Provider.Bienvenue.AUTHORITY, Provider.Bienvenue.PATH_BIENVENUE + "/#", CONSTANT_ID);
		
		BIENVENUE_LIST_PROJECTION = new HashMap<String, String>();
		BIENVENUE_LIST_PROJECTION.put(Provider.Bienvenue._ID, Provider.Bienvenue._ID);
		BIENVENUE_LIST_PROJECTION.put(Provider.Bienvenue.BIENVENUE_EN, Provider.Bienvenue.BIENVENUE_EN);
		BIENVENUE_LIST_PROJECTION.put(Provider.Bienvenue.BIENVENUE_FR, Provider.Bienvenue.BIENVENUE_FR);

		MATCHERPrincipauxSites = new UriMatcher(UriMatcher.NO_MATCH);
		MATCHERPrincipauxSites.addURI(Provider.PrincipauxSites.AUTHORITY, Provider.PrincipauxSites.PATH_PRINCIPAUX_SITES, CONSTANTS);
		MATCHERPrincipauxSites.addURI(Provider.PrincipauxSites.AUTHORITY, Provider.PrincipauxSites.PATH_PRINCIPAUX_SITES + "/#", CONSTANT_ID);
		
		PRINCIPAUX_SITES_LIST_PROJECTION = new HashMap<String, String>();
		PRINCIPAUX_SITES_LIST_PROJECTION.put(Provider.PrincipauxSites._ID, Provider.PrincipauxSites._ID);
		PRINCIPAUX_SITES_LIST_PROJECTION.put(Provider.PrincipauxSites.REFERENCE, Provider.PrincipauxSites.REFERENCE);
		PRINCIPAUX_SITES_LIST_PROJECTION.put(Provider.PrincipauxSites.DESCRIPTIF_EN, Provider.PrincipauxSites.DESCRIPTIF_EN);
		PRINCIPAUX_SITES_LIST_PROJECTION.put(Provider.PrincipauxSites.DESCRIPTIF_FR, Provider.PrincipauxSites.DESCRIPTIF_FR);
		PRINCIPAUX_SITES_LIST_PROJECTION.put(Provider.PrincipauxSites.IMAGE, Provider.PrincipauxSites.IMAGE);

		MATCHERParcNationaux = new UriMatcher(UriMatcher.NO_MATCH);
		MATCHERParcNationaux.addURI(Provider.ParcNationaux.AUTHORITY, Provider.ParcNationaux.PATH_PARC_NATIONAUX, CONSTANTS);
		MATCHERParcNationaux.addURI(Provider.ParcNationaux.AUTHORITY, Provider.ParcNationaux.PATH_PARC_NATIONAUX + "/#", CONSTANT_ID);
		
		PARC_NATIONAUX_LIST_PROJECTION = new HashMap<String, String>();
		PARC_NATIONAUX_LIST_PROJECTION.put(Provider.ParcNationaux._ID, Provider.ParcNationaux._ID);
		PARC_NATIONAUX_LIST_PROJECTION.put(Provider.ParcNationaux.REFERENCE, Provider.ParcNationaux.REFERENCE);
		PARC_NATIONAUX_LIST_PROJECTION.put(Provider.ParcNationaux.DESCRIPTIF_EN, Provider.ParcNationaux.DESCRIPTIF_EN);
		PARC_NATIONAUX_LIST_PROJECTION.put(Provider.ParcNationaux.DESCRIPTIF_FR, Provider.ParcNationaux.DESCRIPTIF_FR);
		PARC_NATIONAUX_LIST_PROJECTION.put(Provider.ParcNationaux.IMAGE, Provider.ParcNationaux.IMAGE);

		MATCHERInformations = new UriMatcher(UriMatcher.NO_MATCH);
		MATCHERInformations.addURI(Provider.Informations.AUTHORITY, Provider.Informations.PATH_INFORMATIONS, CONSTANTS);
		MATCHERInformations.addURI(Provider.Informations.AUTHORITY, Provider.Informations.PATH_INFORMATIONS + "/#", CONSTANT_ID);
		
		INFORMATIONS_LIST_PROJECTION = new HashMap<String, String>();
		INFORMATIONS_LIST_PROJECTION.put(Provider.Informations._ID, Provider.Informations._ID);
		INFORMATIONS_LIST_PROJECTION.put(Provider.Informations.INFORMATION_FR, Provider.Informations.INFORMATION_FR);
		INFORMATIONS_LIST_PROJECTION.put(Provider.Informations.INFORMATION_EN, Provider.Informations.INFORMATION_EN);
	}

	/**
	 * Column names and the collection URI for the WAlgerie table; the _ID redeclared here has the
	 * same value that BaseColumns gives it.
	 */
	public static final class WAlgerie implements BaseColumns {
		/**
		 * All eight nested classes use this same authority, so their URIs differ only by path.
		 */
		private static final String AUTHORITY = "dz.algerie.android.information.Provider";
		private static final String PATH_WALGERIE = "walgerie";
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
				+ "/" + PATH_WALGERIE);
		public static final String _ID = "_id";
		public static final String INDICATIF = "Indicatif";
		public static final String NOM = "Nom";
		public static final String NOMARABE = "NomArabe";
		public static final String TELEPHONIQUE = "Telephonique";
		public static final String DISTALGER = "DistAlger";
		public static final String NBDAIRAS = "NbDairas";
		public static final String NBCOMMUNES = "NbCommunes";
		public static final String SUPERFICIE = "Superficie";
		public static final String NBHABITANTS = "NbHabitants";
		public static final String POPULATIONMASCULIN = "PopulationMasculin";
		public static final String POPULATIONFEMININ = "PopulationFeminin";
		public static final String TELWILAYA = "TelWilaya";
		public static final String FAXWILAYA = "FaxWilaya";
		public static final String AEROPORT = "Aeroport";
		public static final String SITEWEB = "SiteWeb";
		public static final String DTTEL1 = "DTTel1";
		public static final String DTFAX1 = "DTFax1";
		public static final String DTEMAIL1 = "DTEmail1";
		public static final String DTSITEWEB1 = "DTSiteWeb1";
		public static final String DTTEL2 = "DTTel2";
		public static final String DTFAX2 = "DTFax2";
		public static final String DTEMAIL2 = "DTEmail2";
		public static final String DTSITEWEB2 = "DTSiteWeb2";
		/**
		 * getDefaultSortOrder applies DEFAULT_SORT_ORDER_INDICATIF; a caller wanting Nom order
		 * must pass it as the sort argument.
		 */
		public static final String DEFAULT_SORT_ORDER_INDICATIF = "Indicatif";
		public static final String DEFAULT_SORT_ORDER_NOM = "Nom";
	}
	
	public static final class WPresentation implements BaseColumns {
		private static final String AUTHORITY = "dz.algerie.android.information.Provider";
		private static final String PATH_PRESENTATION = "wpresentation";
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_PRESENTATION);
		public static final String _ID = "_id";
		public static final String INDICATIF = "Indicatif";
		public static final String PRESENTATION_EN = "Presentation_EN";
		public static final String PRESENTATION_FR = "Presentation_FR";
		public static final String DEFAULT_SORT_ORDER_INDICATIF = "Indicatif";
	}
	
	public static final class CAlgerie implements BaseColumns {
		private static final String AUTHORITY = "dz.algerie.android.information.Provider";
		private static final String PATH_CALGERIE = "calgerie";
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_CALGERIE);
		public static final String _ID = "_id";
		public static final String INDICATIF = "Indicatif";
		public static final String DAIRA = "Daira";
		public static final String COMMUNE = "Commune";
		public static final String LIBELLE = "Libelle";
		/**
		 * Names a column of the CAlgerie table, separate from the Sites table.
		 */
		public static final String SITES = "Sites";
		public static final String LATITUDE = "Latitude";
		public static final String LONGITUDE = "Longitude";
		public static final String DEFAULT_SORT_ORDER_INDICATIF = "Indicatif";
	}
	
	public static final class Sites implements BaseColumns {
		private static final String AUTHORITY = "dz.algerie.android.information.Provider";
		private static final String PATH_SITES = "sites";
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_SITES);
		public static final String _ID = "_id";
		public static final String COMMUNE = "Commune";
		public static final String LIBELLE = "Libelle";
		public static final String DEFAULT_SORT_ORDER_ID = "_id";
	}
	
	public static final class Bienvenue implements BaseColumns {
		private static final String AUTHORITY = "dz.algerie.android.information.Provider";
		private static final String PATH_BIENVENUE = "bienvenue";
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_BIENVENUE);
		public static final String _ID = "_id";
		public static final String BIENVENUE_EN = "Bienvenue_EN";
		public static final String BIENVENUE_FR = "Bienvenue_FR";
		public static final String DEFAULT_SORT_ORDER_ID = "_id";
	}
	
	/**
	 * Same column names as ParcNationaux, but a separate path and table.
	 */
	public static final class PrincipauxSites implements BaseColumns {
		private static final String AUTHORITY = "dz.algerie.android.information.Provider";
		private static final String PATH_PRINCIPAUX_SITES = "principauxsites";
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_PRINCIPAUX_SITES);
		public static final String _ID = "_id";
		public static final String REFERENCE = "Reference";
		public static final String DESCRIPTIF_EN = "Descriptif_EN";
		public static final String DESCRIPTIF_FR = "Descriptif_FR";
		public static final String IMAGE = "Image";
		public static final String DEFAULT_SORT_ORDER_ID = "_id";
		
	}
	
	public static final class ParcNationaux implements BaseColumns {
		private static final String AUTHORITY = "dz.algerie.android.information.Provider";
		private static final String PATH_PARC_NATIONAUX = "parcnationaux";
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_PARC_NATIONAUX);
		public static final String _ID = "_id";
		public static final String REFERENCE = "Reference";
		public static final String DESCRIPTIF_EN = "Descriptif_EN";
		public static final String DESCRIPTIF_FR = "Descriptif_FR";
		public static final String IMAGE = "Image";
		public static final String DEFAULT_SORT_ORDER_ID = "_id";
	}
	
	/**
	 * Its table-name constant, DATABASE_TABLE_INFORMATIONS, is the only table name declared
	 * public.
	 */
	public static final class Informations implements BaseColumns {
		private static final String AUTHORITY = "dz.algerie.android.information.Provider";
		private static final String PATH_INFORMATIONS = "informations";
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_INFORMATIONS);
		public static final String _ID = "_id";
		public static final String INFORMATION_FR = "Information_FR";
		public static final String INFORMATION_EN = "Information_EN";
		public static final String DEFAULT_SORT_ORDER_ID = "_id";
	}
}
