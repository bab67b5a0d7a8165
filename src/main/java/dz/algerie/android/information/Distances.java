/*
 * Displays a distance between two wilayas chosen in two spinners that share one cursor adapter
 * filled from Provider.WAlgerie. Each spinner selection reads the row's "Indicatif" column into
 * WilayaCode1 or WilayaCode2, and once both are set AfficheDistance parses them and GetDistance
 * looks the pair up in the triangular W02..W48 tables. A "codewilaya" Intent extra read in
 * onCreate preselects the first spinner when RemplirListe runs in onResume. The back key closes
 * the screen only on a second press within about five seconds of the first.
 */
package dz.algerie.android.information;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Date;

/**
 * Screen that shows the distance between two wilayas picked in two spinners. Codes run from 1 to
 * 48, and a code's name is WilayaNames[code - 1].
 */
public class Distances extends ActionBarActivity {

	/**
	 * Wilaya names in code order: the name for code N sits at index N - 1, and GetNomWilaya is the
	 * only reader here.
	 */
	public static String[] WilayaNames = { "Adrar", "Chlef", "Laghouat",
			"Oum El-Bouaghi", "Batna", "B\u00e9ja\u00efa", "Biskra", "B\u00e9char", "Blida",
			"Bouira", "Tamanrasset", "T\u00e9bessa", "Tlemcen", "Tiaret",
			"Tizi-Ouzou", "Alger", "Djelfa", "Jijel", "S\u00e9tif", "Saida",
			"Skikda", "Sidi Bel-Abb\u00e8s", "Annaba", "Guelma", "Constantine",
			"M\u00e9d\u00e9a", "Mostaganem", "M'Sila", "Mascara", "Ouargla", "Oran",
			"El-Bayadh", "Illizi", "Bordj Bou Arreridj", "Boumerd\u00e8s",
			"El-Taref", "Tindouf", "Tissemsilt", "El-Oued", "Khenchela",
			"Souk-Ahras", "Tipaza", "Mila", "A\u00efn-Defla", "Na\u00e2ma",
			"A\u00efn-Temouchent", "Gharda\u00efa", "R\u00e9lizane" };

	// Distances : table triangulaire, ligne = code le plus grand, colonne = code le plus petit
	public static int[] W01 = new int[48];
	/**
	 * Arrays.copyOf pads each row with zeros up to 48 entries, but GetDistance only reads indices
	 * below Row - 1 (the smaller code minus one), so the padding is never reached for valid pairs.
	 */
	public static int[] W02 = Arrays.copyOf(new int[] { 1335 }, 48);
	public static int[] W03 = Arrays.copyOf(new int[] { 1042, 467 }, 48);
	public static int[] W04 = Arrays.copyOf(new int[] { 1671, 600, 708 }, 48);
	public static int[] W05 = Arrays.copyOf(new int[] { 1489, 599, 526, 148 }, 48);
	public static int[] W06 = Arrays.copyOf(new int[] { 1588, 396, 708, 311,
			280 }, 48);
	public static int[] W07 = Arrays.copyOf(new int[] { 1366, 586, 403, 271,
			123, 305 }, 48);
	public static int[] W08 = Arrays.copyOf(new int[] { 578, 748, 642, 1471,
			1368, 1183, 1230 }, 48);
	public static int[] W09 = Arrays.copyOf(new int[] { 1493, 159, 346, 519,
			490, 276, 448, 915 }, 48);
	public static int[] W10 = Arrays.copyOf(new int[] { 1534, 297, 406, 381,
			352, 136, 358, 1045, 138 }, 48);
	public static int[] W11 = Arrays.copyOf(new int[] { 1042, 2033, 1566,
			1853, 1705, 1887, 1582, 1620, 1930, 1940 }, 48);
	public static int[] W12 = Arrays.copyOf(new int[] { 1698, 809, 735, 117,
			209, 440, 332, 1562, 650, 498, 1849 }, 48);
	public static int[] W13 = Arrays.copyOf(new int[] { 1147, 333, 660, 996,
			848, 729, 835, 569, 492, 613, 2226, 1057 }, 48);
	public static int[] W14 = Arrays.copyOf(new int[] { 1339, 168, 291, 662,
			514, 498, 501, 681, 238, 339, 1856, 723, 334 }, 48);
	public static int[] W15 = Arrays.copyOf(new int[] { 1610, 327, 482, 457,
			428, 133, 434, 1075, 168, 76, 2016, 637, 689, 415 }, 48);
	/**
	 * Example row: W16 lists fifteen values, one for each code 1 to 15, so the pair (16, 9) reads
	 * W16[8] = 50.
	 */
	public static int[] W16 = Arrays.copyOf(new int[] { 1543, 208, 400, 500,
			435, 263, 425, 965, 50, 122, 1970, 634, 580, 340, 103 }, 48);
	public static int[] W17 = Arrays.copyOf(new int[] { 1153, 344, 111, 578,
			453, 414, 307, 753, 276, 294, 1677, 662, 556, 222, 370, 275 }, 48);
	public static int[] W18 = Arrays.copyOf(new int[] { 1614, 492, 734, 215,
			265, 96, 331, 1284, 372, 134, 1913, 344, 825, 588, 229, 359, 461 }, 48);
	public static int[] W19 = Arrays.copyOf(new int[] { 1477, 480, 597, 200,
			169, 111, 194, 1077, 321, 183, 1776, 329, 798, 451, 259, 300, 324,
			137 }, 48);
	public static int[] W20 = Arrays.copyOf(new int[] { 1100, 236, 459, 881,
			673, 637, 660, 522, 397, 498, 2025, 852, 190, 159, 574, 437, 381,
			733, 610 }, 48);
	public static int[] W21 = Arrays.copyOf(new int[] { 1689, 643, 726, 158,
			208, 247, 331, 1491, 539, 403, 1905, 287, 976, 671, 381, 510, 544,
			151, 220, 830 }, 48);
	public static int[] W22 = Arrays.copyOf(new int[] { 1259, 242, 581, 905,
			757, 638, 744, 621, 401, 539, 2032, 966, 91, 243, 569, 440, 465,
			734, 722, 99, 942 }, 48);
	public static int[] W23 = Arrays.copyOf(new int[] { 1758, 747, 795, 225,
			275, 351, 398, 1558, 606, 470, 1974, 227, 1080, 738, 484, 600, 611,
			255, 287, 897, 104, 1009 }, 48);
	public static int[] W24 = Arrays.copyOf(new int[] { 1042, 717, 719, 161,
			193, 348, 316, 1508, 556, 420, 1924, 200, 1050, 688, 496, 537, 561,
			252, 237, 847, 87, 959, 64 }, 48);
	public static int[] W25 = Arrays.copyOf(new int[] { 1602, 611, 639, 69,
			119, 242, 242, 1502, 450, 314, 1818, 198, 944, 582, 390, 431, 455,
			146, 131, 741, 89, 853, 156, 106 }, 48);
	public static int[] W26 = Arrays.copyOf(new int[] { 1452, 150, 305, 511,
			449, 268, 436, 938, 41, 130, 1879, 658, 438, 257, 206, 90, 194,
			364, 313, 416, 533, 392, 600, 550, 444 }, 48);
	public static int[] W27 = Arrays.copyOf(new int[] { 1255, 147, 613, 749,
			667, 543, 654, 676, 306, 444, 2113, 876, 234, 153, 474, 355, 375,
			639, 627, 154, 790, 143, 894, 860, 758, 297 }, 48);
	public static int[] W28 = Arrays.copyOf(new int[] { 1352, 411, 310, 336,
			158, 236, 172, 953, 302, 178, 1876, 397, 660, 326, 254, 248, 199,
			262, 125, 485, 345, 569, 412, 381, 256, 261, 479 }, 48);
	public static int[] W29 = Arrays.copyOf(new int[] { 1173, 153, 532, 516,
			668, 549, 655, 595, 312, 450, 1943, 877, 180, 154, 480, 361, 376,
			645, 633, 73, 796, 89, 900, 861, 764, 303, 81, 480 }, 48);
	public static int[] W30 = Arrays.copyOf(new int[] { 990, 835, 368, 659,
			511, 693, 388, 1028, 714, 746, 1279, 570, 1028, 659, 850, 800, 479,
			1102, 582, 827, 699, 949, 768, 704, 612, 673, 812, 678, 843 }, 48);
	public static int[] W31 = Arrays.copyOf(new int[] { 1275, 223, 634, 903,
			770, 619, 757, 693, 382, 520, 2076, 942, 141, 219, 550, 432, 441,
			715, 703, 182, 806, 83, 970, 963, 834, 373, 90, 549, 102, 905 }, 48);
	public static int[] W32 = Arrays.copyOf(new int[] { 1076, 421, 250, 958,
			776, 958, 653, 498, 596, 656, 1816, 985, 399, 311, 732, 650, 421,
			984, 847, 209, 976, 294, 1045, 969, 889, 555, 363, 560, 282, 618,
			391 }, 48);
	public static int[] W33 = Arrays.copyOf(new int[] { 2046, 1871, 1424,
			1715, 1567, 1749, 1444, 2084, 1770, 1802, 813, 1626, 2084, 1714,
			1906, 1851, 1535, 2158, 1584, 1883, 1755, 2005, 1824, 1760, 1668,
			1729, 1928, 1734, 1899, 1056, 1961, 1674 }, 48);
	public static int[] W34 = Arrays.copyOf(new int[] { 1412, 415, 532, 265,
			230, 178, 259, 1012, 258, 118, 1711, 394, 361, 836, 1994, 235, 389,
			202, 65, 545, 285, 657, 352, 302, 202, 248, 562, 60, 568, 647, 638,
			782, 1649 }, 48);
	public static int[] W35 = Arrays.copyOf(new int[] { 1581, 247, 434, 465,
			400, 228, 445, 1003, 88, 87, 2018, 585, 580, 328, 88, 41, 364, 321,
			253, 485, 469, 495, 569, 496, 390, 129, 394, 266, 400, 833, 470,
			684, 1889, 188 }, 48);
	public static int[] W36 = Arrays.copyOf(new int[] { 1826, 815, 663, 276,
			322, 425, 466, 1626, 674, 498, 2042, 295, 1148, 806, 552, 868, 679,
			323, 355, 965, 172, 1077, 68, 122, 224, 668, 962, 480, 960, 836,
			1038, 1113, 1892, 420, 627 }, 48);
	public static int[] W37 = Arrays.copyOf(new int[] { 1291, 1552, 1446,
			2275, 2172, 1987, 2034, 804, 1719, 1849, 2424, 2366, 1373, 1485,
			1879, 1769, 1557, 2088, 1881, 1326, 2795, 1425, 2362, 2298, 2206,
			1742, 1480, 1756, 1399, 1832, 1497, 1302, 2716, 1816, 1803, 2430 }, 48);
	public static int[] W38 = Arrays.copyOf(new int[] { 1396, 114, 348, 719,
			571, 421, 558, 738, 181, 313, 1913, 780, 391, 57, 358, 283, 279,
			553, 508, 216, 728, 300, 795, 745, 639, 314, 216, 383, 211, 716,
			284, 368, 1771, 443, 269, 863, 1542 }, 48);
	public static int[] W39 = Arrays.copyOf(new int[] { 1210, 812, 629, 497,
			349, 531, 225, 1282, 674, 584, 1535, 321, 161, 726, 660, 730, 517,
			428, 420, 886, 557, 970, 539, 521, 468, 662, 880, 398, 881, 256,
			983, 874, 1312, 485, 671, 607, 2088, 784 }, 48);
	public static int[] W40 = Arrays.copyOf(new int[] { 1592, 702, 629, 71,
			103, 383, 238, 1468, 593, 455, 1820, 117, 951, 617, 531, 538, 545,
			388, 268, 776, 311, 860, 232, 167, 223, 552, 770, 261, 771, 914,
			873, 879, 1670, 333, 503, 300, 2275, 674, 464 }, 48);
	public static int[] W41 = Arrays.copyOf(new int[] { 1785, 794, 785, 238,
			270, 425, 393, 1571, 633, 497, 2001, 134, 1127, 765, 553, 614, 538,
			329, 314, 924, 164, 1036, 103, 77, 173, 627, 937, 458, 938, 781,
			1040, 1046, 1837, 379, 573, 171, 2375, 822, 446, 244 }, 48);
	public static int[] W42 = Arrays.copyOf(new int[] { 1562, 228, 415, 569,
			504, 332, 494, 984, 67, 199, 1999, 703, 561, 307, 172, 69, 345,
			428, 369, 456, 579, 476, 669, 606, 500, 110, 375, 317, 381, 783,
			451, 665, 1839, 364, 110, 737, 1788, 250, 743, 607, 683 }, 48);
	public static int[] W43 = Arrays.copyOf(new int[] { 1655, 654, 692, 112,
			173, 189, 295, 1465, 503, 367, 1871, 251, 997, 635, 443, 484, 508,
			93, 190, 794, 142, 906, 209, 159, 53, 497, 811, 309, 797, 665, 887,
			942, 1721, 255, 443, 277, 2259, 578, 520, 276, 226, 553 }, 48);
	public static int[] W44 = Arrays.copyOf(new int[] { 1386, 60, 512, 540,
			539, 336, 526, 808, 103, 237, 1973, 749, 393, 231, 267, 153, 453,
			432, 420, 286, 583, 302, 687, 657, 551, 90, 207, 351, 213, 895,
			283, 481, 1945, 355, 187, 835, 1612, 174, 752, 640, 734, 170, 604 }, 48);
	public static int[] W45 = Arrays.copyOf(new int[] { 933, 443, 482, 1190,
			1008, 1190, 885, 305, 614, 715, 2069, 1217, 407, 374, 791, 654,
			653, 1216, 722, 217, 1647, 300, 1114, 1064, 958, 595, 371, 702,
			291, 850, 372, 232, 1288, 762, 702, 1182, 1109, 433, 1106, 993,
			1141, 683, 1011, 493 }, 48);
	public static int[] W46 = Arrays.copyOf(new int[] { 1324, 293, 646, 963,
			830, 684, 817, 686, 442, 580, 2097, 1012, 66, 291, 620, 502, 512,
			787, 775, 185, 878, 65, 1042, 1035, 906, 445, 170, 621, 154, 977,
			71, 359, 2033, 710, 542, 1110, 1490, 291, 1015, 945, 1112, 523,
			959, 355, 365 }, 48);
	public static int[] W47 = Arrays.copyOf(new int[] { 839, 670, 203, 911,
			729, 911, 578, 645, 549, 609, 1363, 735, 363, 494, 685, 603, 374,
			937, 800, 462, 864, 784, 923, 869, 802, 508, 816, 513, 735, 190,
			825, 455, 1221, 735, 637, 991, 1649, 551, 421, 429, 946, 618, 855,
			730, 579, 849 }, 48);
	/**
	 * The last row holds 47 values, so every code below 48 has an entry against code 48.
	 */
	public static int[] W48 = Arrays.copyOf(new int[] { 1238, 89, 386, 757,
			609, 485, 596, 660, 248, 386, 1951, 818, 244, 95, 416, 302, 317,
			581, 569, 139, 732, 137, 836, 806, 700, 239, 59, 421, 65, 754, 132,
			347, 1809, 504, 336, 984, 1454, 152, 822, 712, 883, 250, 753, 149,
			356, 849, 589 }, 48);

	/**
	 * One adapter is shared by both spinners, so both show the same rows in the same order.
	 */
	private SimpleCursorAdapter Adapter;
	/**
	 * Cursor obtained through managedQuery in RemplirListe; each resume replaces it with a fresh
	 * query.
	 */
	private Cursor MonCursor;
	/**
	 * Code strings taken from the "Indicatif" column (or the Intent extra for the first one); they
	 * stay null until set, and AfficheDistance runs only when both are non-null.
	 */
	private String WilayaCode1 = null;
	private String WilayaCode2 = null;
	private TextView DistancesTitre;
	private TextView Distances;
	private Spinner ListWilaya1;
	private Spinner ListWilaya2;
	/**
	 * Spinner position derived as code - 1, which assumes the provider returns rows ordered by
	 * code starting at 1.
	 */
	private int PositionWilaya = 0;
	/**
	 * Back-key state: UnClick marks that a first press happened, Date1 is its time, and Date2 and
	 * DateDif are recomputed on the next press.
	 */
	private boolean UnClick = false;
	private Date Date1;
	private Date Date2;
	private long DateDif;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.distances);

		DistancesTitre = (TextView) findViewById(R.id.DistancesTitre);
		DistancesTitre.setGravity(Gravity.CENTER_HORIZONTAL);
		Distances = (TextView) findViewById(R.id.Distances);
		Distances.setGravity(Gravity.CENTER_HORIZONTAL);
		ListWilaya1 = (Spinner) findViewById(R.id.ListWilaya1);
		ListWilaya2 = (Spinner) findViewById(R.id.ListWilaya2);

		ListWilaya1
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// getItemAtPosition returns the adapter's cursor moved to that row, so the
						// column is read straight away before anything else moves the shared
						// cursor.
						WilayaCode1 = ((Cursor) parent
								.getItemAtPosition(position))
								.getString(((Cursor) parent
										.getItemAtPosition(position))
										.getColumnIndex("Indicatif"));
						// The first selection alone shows nothing; a distance appears only once
						// the other code is also known.
						if ((WilayaCode1 != null) && (WilayaCode2 != null)) {
							AfficheDistance();
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		ListWilaya2
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						WilayaCode2 = ((Cursor) parent
								.getItemAtPosition(position))
								.getString(((Cursor) parent
										.getItemAtPosition(position))
										.getColumnIndex("Indicatif"));
						if ((WilayaCode1 != null) && (WilayaCode2 != null)) {
							AfficheDistance();
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});		
		
		
		//Recupération du code Wilaya
        Bundle objetbunble = this.getIntent().getExtras();
        // Without the extra, the first code is cleared and the default position is 0, so no
        // spinner is preselected by code.
        if (objetbunble != null && objetbunble.containsKey("codewilaya")) {
            WilayaCode1 = this.getIntent().getStringExtra("codewilaya"); // récupération du code de la wilaya
            if(WilayaCode1 !=null) {
            	// Integer.parseInt throws NumberFormatException if the extra is not a decimal
            	// number, so the caller must pass a numeric code string.
            	PositionWilaya = Integer.parseInt(WilayaCode1) - 1;
            }	
        } else {
        	WilayaCode1 = null;
        	PositionWilaya = 0;
        }
        
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Filling the spinners in onResume rather than onCreate means the list is re-queried and
		// the preselection reapplied each time the screen comes back.
		RemplirListe();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retour = false;
		// Permet de capturer l'appuis sur la touche "back"
		if (event.isSystem()) {
			// Only the system back key is handled; every other key falls through to return false.
			if (keyCode == KeyEvent.KEYCODE_BACK) {

				//si l'on a déjà appuyé une première fois sur "back"
				if (UnClick) {

					//Calcul le temps entre l'appuis sur le bouton back;
					Date2 = new Date();
					// Integer division by 1000 truncates, so presses 5900 ms apart give 5 and
					// close the screen, while 6000 ms apart give 6 and count as a new first press.
					DateDif = ((Date2.getTime() - Date1.getTime()) / 1000);

					if (DateDif <= 5) {
						retour=true;
						//On ferme la page
						Fermeture();
					} else {
						// A too-late second press re-arms the timer from now, so the next press
						// within the window closes the screen.
						Date1 = new Date();
						UnClick = true;
						Toast.makeText(this,
								getString(R.string.DoubleClick),
								Toast.LENGTH_SHORT).show();
					}

				} else {
					// First press only records the time and shows the hint toast; the screen stays
					// open.
					Date1 = new Date();
					UnClick = true;
					Toast.makeText(this,
							getString(R.string.DoubleClick),
							Toast.LENGTH_SHORT).show();
				}

			}

		}
		// Returns true only on the press that calls Fermeture.
		return retour;
	}

	private void RemplirListe() {
		// Recupération de la liste des wilayas
		MonCursor = managedQuery(Provider.WAlgerie.CONTENT_URI, null, null,
				null, null);

		// With a null cursor the spinners keep whatever adapter they had and nothing is
		// preselected.
		if (MonCursor != null) {
			// Affichage de la wilaya
			Adapter = new SimpleCursorAdapter(this,
					android.R.layout.simple_spinner_item, MonCursor,
					new String[] { "Nom" }, new int[] { android.R.id.text1 });
			Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			// Setting the adapter makes each spinner report its current selection, which feeds the
			// listeners above.
			ListWilaya1.setAdapter(Adapter);
			ListWilaya2.setAdapter(Adapter);
			// Only the first spinner is moved to the passed code; the second keeps its default
			// position.
			if (WilayaCode1 != null) {
				PositionWilaya = Integer.parseInt(WilayaCode1) - 1;
				ListWilaya1.setSelection(PositionWilaya);
			}

		}

	}

	//Permet d'affcicher la distance entre 2 willayas
	private void AfficheDistance() {
		int Distance;
		int Indicatif1;
		int Indicatif2;
		String pathtowiki;
		// Same guard as in the listeners, so this method can be called on its own without a null
		// code reaching parseInt.
		if ((WilayaCode1 != null) && (WilayaCode2 != null)) {
			Indicatif1 = Integer.parseInt(WilayaCode1);
			Indicatif2 = Integer.parseInt(WilayaCode2);
			// GetNomWilaya returns null for codes outside 1..48, which string concatenation turns
			// into the text "null".
			pathtowiki = ("Distance_" + GetNomWilaya(Indicatif1) + "_" + GetNomWilaya(Indicatif2))
					.replace(' ', '_');
			// Récupération de la distance entre les 2 willayas (0 pour la même wilaya)
			Distance = GetDistance(Indicatif1, Indicatif2);
			// Only the number is shown; equal or out-of-range codes display 0 because GetDistance
			// returns 0 for them.
			Distances.setText(Integer.toString(Distance));

		}
	}

	// Transforme le code en nom de wilaya
	static String GetNomWilaya(int Indicatif1) {
		// Example: code 16 passes the check and returns WilayaNames[15], "Alger"; 0 or 49 return
		// null.
		if (Indicatif1 < 1 || Indicatif1 > 48) {
			return null;
		} else {
			return WilayaNames[Indicatif1 - 1];
		}
	}

	// Obtient la distance entre 2 willayas
	static int GetDistance(int Indicatif1, int Indicatif2) {
		int Row;
		int Col;
		int Distance = 0;

		// Returns 0 for equal codes as well as for any code outside 1..48, so callers cannot tell
		// a same-wilaya pair from a bad code.
		if (Indicatif1 < 1 || Indicatif1 > 48 || Indicatif2 < 1
				|| Indicatif2 > 48 || Indicatif1 == Indicatif2) {
			Distance = 0;
		} else {
			// On recherche la ligne par rapport au code attribué au Wilaya
			if (Indicatif1 > Indicatif2) {
				// Ordering the pair as (larger, smaller) makes the lookup symmetric: (9, 16) and
				// (16, 9) both read W16[8].
				Row = Indicatif1;
				Col = Indicatif2;
			} else {
				Row = Indicatif2;
				Col = Indicatif1;
			}
			// Because Row is the larger of two distinct codes that are both at least 1, Row is at
			// least 2 whenever this switch is reached.
			switch (Row) {
			case 1:
				Distance = W01[Col - 1];
				break;
			case 2:
				Distance = W02[Col - 1];
				break;
			case 3:
				Distance = W03[Col - 1];
				break;
			case 4:
				Distance = W04[Col - 1];
				break;
			case 5:
				Distance = W05[Col - 1];
				break;
			case 6:
				Distance = W06[Col - 1];
				break;
			case 7:
				Distance = W07[Col - 1];
				break;
			case 8:
				Distance = W08[Col - 1];
				break;
			case 9:
				Distance = W09[Col - 1];
				break;
			case 10:
				Distance = W10[Col - 1];
				break;
			case 11:
				Distance = W11[Col - 1];
				break;
			case 12:
				Distance = W12[Col - 1];
				break;
			case 13:
				Distance = W13[Col - 1];
				break;
			case 14:
				Distance = W14[Col - 1];
				break;
			case 15:
				Distance = W15[Col - 1];
				break;
			case 16:
				Distance = W16[Col - 1];
				break;
			case 17:
				Distance = W17[Col - 1];
				break;
			case 18:
				Distance = W18[Col - 1];
				break;
			case 19:
				Distance = W19[Col - 1];
				break;
			case 20:
				Distance = W20[Col - 1];
				break;
			case 21:
				Distance = W21[Col - 1];
				break;
			case 22:
				Distance = W22[Col - 1];
				break;
			case 23:
				Distance = W23[Col - 1];
				break;
			case 24:
				Distance = W24[Col - 1];
				break;
			case 25:
				Distance = W25[Col - 1];
				break;
			case 26:
				Distance = W26[Col - 1];
				break;
			case 27:
				Distance = W27[Col - 1];
				break;
			case 28:
				Distance = W28[Col - 1];
				break;
			case 29:
				Distance = W29[Col - 1];
				break;
			case 30:
				Distance = W30[Col - 1];
				break;
			case 31:
				Distance = W31[Col - 1];
				break;
			case 32:
				Distance = W32[Col - 1];
				break;
			case 33:
				Distance = W33[Col - 1];
				break;
			case 34:
				Distance = W34[Col - 1];
				break;
			case 35:
				Distance = W35[Col - 1];
				break;
			case 36:
				Distance = W36[Col - 1];
				break;
			case 37:
				Distance = W37[Col - 1];
				break;
			case 38:
				Distance = W38[Col - 1];
				break;
			case 39:
				Distance = W39[Col - 1];
				break;
			case 40:
				Distance = W40[Col - 1];
				break;
			case 41:
				Distance = W41[Col - 1];
				break;
			case 42:
				Distance = W42[Col - 1];
				break;
			case 43:
				Distance = W43[Col - 1];
				break;
			case 44:
				Distance = W44[Col - 1];
				break;
			case 45:
				Distance = W45[Col - 1];
				break;
			case 46:
				Distance = W46[Col - 1];
				break;
			case 47:
				Distance = W47[Col - 1];
				break;
			case 48:
				Distance = W48[Col - 1];
				break;
			}
		}

		// Distance starts at 0, so any path that sets nothing returns 0.
		return Distance;
	}
	

	/**
	 * Called only from onKeyDown after the second back press within the time window.
	 */
	private void Fermeture() {
		// Fermeture de la page en cours
		finish();
	}
	
}
