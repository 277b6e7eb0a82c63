package jp.co.pelnevio.backlightswitch;

//バッテリーアイコン指定クラス
public class GetNotficationIcon implements BackLightSwitchInterface {
	
	//通知領域に出すアイコン指定
	public int getOnBatteryIcon (
				String 	select_icon,
				int 	mLevel
			){
		
		// The 0 default is what the caller gets when no branch matches. That happens for a style
		// key other than the three below, or for a level outside 0 to 100, such as -1 or 101.
		// Android never generates 0 as a resource id, so a caller can check for 0 to tell "no icon
		// found" apart from a real drawable. Neither out-of-range input is clamped or rounded: 101
		// does not fall back to the 100 icon.
		int icon_id = 0;
		
		//シンプルバッテリーアイコン
		if ( select_icon.equals(ICON_Battery) ){
			// select_icon must not be null, because equals is called on it and a null key throws
			// NullPointerException before the 0 default can apply. The key comparison is exact and
			// case-sensitive, so "Battery" or "battery " returns 0. Each level from 0 to 100 maps
			// to exactly one drawable, with no bucketing. For example, level 37 gives b_on_37 and
			// level 100 gives b_on_100. Single-digit levels use a zero-padded two-digit suffix, so
			// level 9 gives b_on_09 and level 0 gives b_on_00. A drawable added or renamed under
			// this prefix has to follow that padding, or the R reference here stops compiling.
			// Each level matches only one test, so the order of the tests does not change the
			// result; it only affects how many comparisons run before a match.
			if ( mLevel == 100 ) icon_id = R.drawable.b_on_100;
			else if ( mLevel == 99 ) icon_id = R.drawable.b_on_99;
			else if ( mLevel == 98 ) icon_id = R.drawable.b_on_98;
			else if ( mLevel == 97 ) icon_id = R.drawable.b_on_97;
			else if ( mLevel == 96 ) icon_id = R.drawable.b_on_96;
			else if ( mLevel == 95 ) icon_id = R.drawable.b_on_95;
			else if ( mLevel == 94 ) icon_id = R.drawable.b_on_94;
			else if ( mLevel == 93 ) icon_id = R.drawable.b_on_93;
			else if ( mLevel == 92 ) icon_id = R.drawable.b_on_92;
			else if ( mLevel == 91 ) icon_id = R.drawable.b_on_91;
			else if ( mLevel == 90 ) icon_id = R.drawable.b_on_90;
			else if ( mLevel == 89 ) icon_id = R.drawable.b_on_89;
			else if ( mLevel == 88 ) icon_id = R.drawable.b_on_88;
			else if ( mLevel == 87 ) icon_id = R.drawable.b_on_87;
			else if ( mLevel == 86 ) icon_id = R.drawable.b_on_86;
			else if ( mLevel == 85 ) icon_id = R.drawable.b_on_85;
			else if ( mLevel == 84 ) icon_id = R.drawable.b_on_84;
			else if ( mLevel == 83 ) icon_id = R.drawable.b_on_83;
			else if ( mLevel == 82 ) icon_id = R.drawable.b_on_82;
			else if ( mLevel == 81 ) icon_id = R.drawable.b_on_81;
			else if ( mLevel == 80 ) icon_id = R.drawable.b_on_80;
			else if ( mLevel == 79 ) icon_id = R.drawable.b_on_79;
			else if ( mLevel == 78 ) icon_id = R.drawable.b_on_78;
			else if ( mLevel == 77 ) icon_id = R.drawable.b_on_77;
			else if ( mLevel == 76 ) icon_id = R.drawable.b_on_76;
			else if ( mLevel == 75 ) icon_id = R.drawable.b_on_75;
			else if ( mLevel == 74 ) icon_id = R.drawable.b_on_74;
			else if ( mLevel == 73 ) icon_id = R.drawable.b_on_73;
			else if ( mLevel == 72 ) icon_id = R.drawable.b_on_72;
			else if ( mLevel == 71 ) icon_id = R.drawable.b_on_71;
			else if ( mLevel == 70 ) icon_id = R.drawable.b_on_70;
			else if ( mLevel == 69 ) icon_id = R.drawable.b_on_69;
			else if ( mLevel == 68 ) icon_id = R.drawable.b_on_68;
			else if ( mLevel == 67 ) icon_id = R.drawable.b_on_67;
			else if ( mLevel == 66 ) icon_id = R.drawable.b_on_66;
			else if ( mLevel == 65 ) icon_id = R.drawable.b_on_65;
			else if ( mLevel == 64 ) icon_id = R.drawable.b_on_64;
			else if ( mLevel == 63 ) icon_id = R.drawable.b_on_63;
			else if ( mLevel == 62 ) icon_id = R.drawable.b_on_62;
			else if ( mLevel == 61 ) icon_id = R.drawable.b_on_61;
			else if ( mLevel == 60 ) icon_id = R.drawable.b_on_60;
			else if ( mLevel == 59 ) icon_id = R.drawable.b_on_59;
			else if ( mLevel == 58 ) icon_id = R.drawable.b_on_58;
			else if ( mLevel == 57 ) icon_id = R.drawable.b_on_57;
			else if ( mLevel == 56 ) icon_id = R.drawable.b_on_56;
			else if ( mLevel == 55 ) icon_id = R.drawable.b_on_55;
			else if ( mLevel == 54 ) icon_id = R.drawable.b_on_54;
			else if ( mLevel == 53 ) icon_id = R.drawable.b_on_53;
			else if ( mLevel == 52 ) icon_id = R.drawable.b_on_52;
			else if ( mLevel == 51 ) icon_id = R.drawable.b_on_51;
			else if ( mLevel == 50 ) icon_id = R.drawable.b_on_50;
			else if ( mLevel == 49 ) icon_id = R.drawable.b_on_49;
			else if ( mLevel == 48 ) icon_id = R.drawable.b_on_48;
			else if ( mLevel == 47 ) icon_id = R.drawable.b_on_47;
			else if ( mLevel == 46 ) icon_id = R.drawable.b_on_46;
			else if ( mLevel == 45 ) icon_id = R.drawable.b_on_45;
			else if ( mLevel == 44 ) icon_id = R.drawable.b_on_44;
			else if ( mLevel == 43 ) icon_id = R.drawable.b_on_43;
			else if ( mLevel == 42 ) icon_id = R.drawable.b_on_42;
			else if ( mLevel == 41 ) icon_id = R.drawable.b_on_41;
			else if ( mLevel == 40 ) icon_id = R.drawable.b_on_40;
			else if ( mLevel == 39 ) icon_id = R.drawable.b_on_39;
			else if ( mLevel == 38 ) icon_id = R.drawable.b_on_38;
			else if ( mLevel == 37 ) icon_id = R.drawable.b_on_37;
			else if ( mLevel == 36 ) icon_id = R.drawable.b_on_36;
			else if ( mLevel == 35 ) icon_id = R.drawable.b_on_35;
			else if ( mLevel == 34 ) icon_id = R.drawable.b_on_34;
			else if ( mLevel == 33 ) icon_id = R.drawable.b_on_33;
			else if ( mLevel == 32 ) icon_id = R.drawable.b_on_32;
			else if ( mLevel == 31 ) icon_id = R.drawable.b_on_31;
			else if ( mLevel == 30 ) icon_id = R.drawable.b_on_30;
			else if ( mLevel == 29 ) icon_id = R.drawable.b_on_29;
			else if ( mLevel == 28 ) icon_id = R.drawable.b_on_28;
			else if ( mLevel == 27 ) icon_id = R.drawable.b_on_27;
			else if ( mLevel == 26 ) icon_id = R.drawable.b_on_26;
			else if ( mLevel == 25 ) icon_id = R.drawable.b_on_25;
			else if ( mLevel == 24 ) icon_id = R.drawable.b_on_24;
			else if ( mLevel == 23 ) icon_id = R.drawable.b_on_23;
			else if ( mLevel == 22 ) icon_id = R.drawable.b_on_22;
			else if ( mLevel == 21 ) icon_id = R.drawable.b_on_21;
			else if ( mLevel == 20 ) icon_id = R.drawable.b_on_20;
			else if ( mLevel == 19 ) icon_id = R.drawable.b_on_19;
			else if ( mLevel == 18 ) icon_id = R.drawable.b_on_18;
			else if ( mLevel == 17 ) icon_id = R.drawable.b_on_17;
			else if ( mLevel == 16 ) icon_id = R.drawable.b_on_16;
			else if ( mLevel == 15 ) icon_id = R.drawable.b_on_15;
			else if ( mLevel == 14 ) icon_id = R.drawable.b_on_14;
			else if ( mLevel == 13 ) icon_id = R.drawable.b_on_13;
			else if ( mLevel == 12 ) icon_id = R.drawable.b_on_12;
			else if ( mLevel == 11 ) icon_id = R.drawable.b_on_11;
			else if ( mLevel == 10 ) icon_id = R.drawable.b_on_10;
			else if ( mLevel == 9 ) icon_id = R.drawable.b_on_09;
			else if ( mLevel == 8 ) icon_id = R.drawable.b_on_08;
			else if ( mLevel == 7 ) icon_id = R.drawable.b_on_07;
			else if ( mLevel == 6 ) icon_id = R.drawable.b_on_06;
			else if ( mLevel == 5 ) icon_id = R.drawable.b_on_05;
			else if ( mLevel == 4 ) icon_id = R.drawable.b_on_04;
			else if ( mLevel == 3 ) icon_id = R.drawable.b_on_03;
			else if ( mLevel == 2 ) icon_id = R.drawable.b_on_02;
			else if ( mLevel == 1 ) icon_id = R.drawable.b_on_01;
			else if ( mLevel == 0 ) icon_id = R.drawable.b_on_00;
		}
		//大型バッテリーアイコン
		else if ( select_icon.equals(ICON_Big_Battery) ){
			// This is the same 0 to 100 exact mapping as the "battery" branch, using the big_on_
			// prefix and the same zero padding. For example, level 4 gives big_on_04 and level 55
			// gives big_on_55. The key "big_battery" also appears in getOffBatteryIcon. If the key
			// is renamed here but not there, one of the two methods returns 0 for this style while
			// the other still finds an icon. Every level in the range needs its own big_on_
			// drawable, because a missing one is a compile error rather than a runtime fallback.
			if ( mLevel == 100 ) icon_id = R.drawable.big_on_100;
			else if ( mLevel == 99 ) icon_id = R.drawable.big_on_99;
			else if ( mLevel == 98 ) icon_id = R.drawable.big_on_98;
			else if ( mLevel == 97 ) icon_id = R.drawable.big_on_97;
			else if ( mLevel == 96 ) icon_id = R.drawable.big_on_96;
			else if ( mLevel == 95 ) icon_id = R.drawable.big_on_95;
			else if ( mLevel == 94 ) icon_id = R.drawable.big_on_94;
			else if ( mLevel == 93 ) icon_id = R.drawable.big_on_93;
			else if ( mLevel == 92 ) icon_id = R.drawable.big_on_92;
			else if ( mLevel == 91 ) icon_id = R.drawable.big_on_91;
			else if ( mLevel == 90 ) icon_id = R.drawable.big_on_90;
			else if ( mLevel == 89 ) icon_id = R.drawable.big_on_89;
			else if ( mLevel == 88 ) icon_id = R.drawable.big_on_88;
			else if ( mLevel == 87 ) icon_id = R.drawable.big_on_87;
			else if ( mLevel == 86 ) icon_id = R.drawable.big_on_86;
			else if ( mLevel == 85 ) icon_id = R.drawable.big_on_85;
			else if ( mLevel == 84 ) icon_id = R.drawable.big_on_84;
			else if ( mLevel == 83 ) icon_id = R.drawable.big_on_83;
			else if ( mLevel == 82 ) icon_id = R.drawable.big_on_82;
			else if ( mLevel == 81 ) icon_id = R.drawable.big_on_81;
			else if ( mLevel == 80 ) icon_id = R.drawable.big_on_80;
			else if ( mLevel == 79 ) icon_id = R.drawable.big_on_79;
			else if ( mLevel == 78 ) icon_id = R.drawable.big_on_78;
			else if ( mLevel == 77 ) icon_id = R.drawable.big_on_77;
			else if ( mLevel == 76 ) icon_id = R.drawable.big_on_76;
			else if ( mLevel == 75 ) icon_id = R.drawable.big_on_75;
			else if ( mLevel == 74 ) icon_id = R.drawable.big_on_74;
			else if ( mLevel == 73 ) icon_id = R.drawable.big_on_73;
			else if ( mLevel == 72 ) icon_id = R.drawable.big_on_72;
			else if ( mLevel == 71 ) icon_id = R.drawable.big_on_71;
			else if ( mLevel == 70 ) icon_id = R.drawable.big_on_70;
			else if ( mLevel == 69 ) icon_id = R.drawable.big_on_69;
			else if ( mLevel == 68 ) icon_id = R.drawable.big_on_68;
			else if ( mLevel == 67 ) icon_id = R.drawable.big_on_67;
			else if ( mLevel == 66 ) icon_id = R.drawable.big_on_66;
			else if ( mLevel == 65 ) icon_id = R.drawable.big_on_65;
			else if ( mLevel == 64 ) icon_id = R.drawable.big_on_64;
			else if ( mLevel == 63 ) icon_id = R.drawable.big_on_63;
			else if ( mLevel == 62 ) icon_id = R.drawable.big_on_62;
			else if ( mLevel == 61 ) icon_id = R.drawable.big_on_61;
			else if ( mLevel == 60 ) icon_id = R.drawable.big_on_60;
			else if ( mLevel == 59 ) icon_id = R.drawable.big_on_59;
			else if ( mLevel == 58 ) icon_id = R.drawable.big_on_58;
			else if ( mLevel == 57 ) icon_id = R.drawable.big_on_57;
			else if ( mLevel == 56 ) icon_id = R.drawable.big_on_56;
			else if ( mLevel == 55 ) icon_id = R.drawable.big_on_55;
			else if ( mLevel == 54 ) icon_id = R.drawable.big_on_54;
			else if ( mLevel == 53 ) icon_id = R.drawable.big_on_53;
			else if ( mLevel == 52 ) icon_id = R.drawable.big_on_52;
			else if ( mLevel == 51 ) icon_id = R.drawable.big_on_51;
			else if ( mLevel == 50 ) icon_id = R.drawable.big_on_50;
			else if ( mLevel == 49 ) icon_id = R.drawable.big_on_49;
			else if ( mLevel == 48 ) icon_id = R.drawable.big_on_48;
			else if ( mLevel == 47 ) icon_id = R.drawable.big_on_47;
			else if ( mLevel == 46 ) icon_id = R.drawable.big_on_46;
			else if ( mLevel == 45 ) icon_id = R.drawable.big_on_45;
			else if ( mLevel == 44 ) icon_id = R.drawable.big_on_44;
			else if ( mLevel == 43 ) icon_id = R.drawable.big_on_43;
			else if ( mLevel == 42 ) icon_id = R.drawable.big_on_42;
			else if ( mLevel == 41 ) icon_id = R.drawable.big_on_41;
			else if ( mLevel == 40 ) icon_id = R.drawable.big_on_40;
			else if ( mLevel == 39 ) icon_id = R.drawable.big_on_39;
			else if ( mLevel == 38 ) icon_id = R.drawable.big_on_38;
			else if ( mLevel == 37 ) icon_id = R.drawable.big_on_37;
			else if ( mLevel == 36 ) icon_id = R.drawable.big_on_36;
			else if ( mLevel == 35 ) icon_id = R.drawable.big_on_35;
			else if ( mLevel == 34 ) icon_id = R.drawable.big_on_34;
			else if ( mLevel == 33 ) icon_id = R.drawable.big_on_33;
			else if ( mLevel == 32 ) icon_id = R.drawable.big_on_32;
			else if ( mLevel == 31 ) icon_id = R.drawable.big_on_31;
			else if ( mLevel == 30 ) icon_id = R.drawable.big_on_30;
			else if ( mLevel == 29 ) icon_id = R.drawable.big_on_29;
			else if ( mLevel == 28 ) icon_id = R.drawable.big_on_28;
			else if ( mLevel == 27 ) icon_id = R.drawable.big_on_27;
			else if ( mLevel == 26 ) icon_id = R.drawable.big_on_26;
			else if ( mLevel == 25 ) icon_id = R.drawable.big_on_25;
			else if ( mLevel == 24 ) icon_id = R.drawable.big_on_24;
			else if ( mLevel == 23 ) icon_id = R.drawable.big_on_23;
			else if ( mLevel == 22 ) icon_id = R.drawable.big_on_22;
			else if ( mLevel == 21 ) icon_id = R.drawable.big_on_21;
			else if ( mLevel == 20 ) icon_id = R.drawable.big_on_20;
			else if ( mLevel == 19 ) icon_id = R.drawable.big_on_19;
			else if ( mLevel == 18 ) icon_id = R.drawable.big_on_18;
			else if ( mLevel == 17 ) icon_id = R.drawable.big_on_17;
			else if ( mLevel == 16 ) icon_id = R.drawable.big_on_16;
			else if ( mLevel == 15 ) icon_id = R.drawable.big_on_15;
			else if ( mLevel == 14 ) icon_id = R.drawable.big_on_14;
			else if ( mLevel == 13 ) icon_id = R.drawable.big_on_13;
			else if ( mLevel == 12 ) icon_id = R.drawable.big_on_12;
			else if ( mLevel == 11 ) icon_id = R.drawable.big_on_11;
			else if ( mLevel == 10 ) icon_id = R.drawable.big_on_10;
			else if ( mLevel == 9 ) icon_id = R.drawable.big_on_09;
			else if ( mLevel == 8 ) icon_id = R.drawable.big_on_08;
			else if ( mLevel == 7 ) icon_id = R.drawable.big_on_07;
			else if ( mLevel == 6 ) icon_id = R.drawable.big_on_06;
			else if ( mLevel == 5 ) icon_id = R.drawable.big_on_05;
			else if ( mLevel == 4 ) icon_id = R.drawable.big_on_04;
			else if ( mLevel == 3 ) icon_id = R.drawable.big_on_03;
			else if ( mLevel == 2 ) icon_id = R.drawable.big_on_02;
			else if ( mLevel == 1 ) icon_id = R.drawable.big_on_01;
			else if ( mLevel == 0 ) icon_id = R.drawable.big_on_00;
		}
		//デジタルバッテリーアイコン
		else if ( select_icon.equals(ICON_Digital_Battery) ){
			// This is the same exact mapping again, using the digit_on_ prefix. For example, level
			// 7 gives digit_on_07 and level 100 gives digit_on_100. The key "digital_battery" must
			// match the one in getOffBatteryIcon for the two methods to agree on which styles
			// exist. A fourth style would need a new else-if branch with all 101 levels in both
			// methods. Without that, the new key returns 0 from whichever method lacks the branch.
			if ( mLevel == 100 ) icon_id = R.drawable.digit_on_100;
			else if ( mLevel == 99 ) icon_id = R.drawable.digit_on_99;
			else if ( mLevel == 98 ) icon_id = R.drawable.digit_on_98;
			else if ( mLevel == 97 ) icon_id = R.drawable.digit_on_97;
			else if ( mLevel == 96 ) icon_id = R.drawable.digit_on_96;
			else if ( mLevel == 95 ) icon_id = R.drawable.digit_on_95;
			else if ( mLevel == 94 ) icon_id = R.drawable.digit_on_94;
			else if ( mLevel == 93 ) icon_id = R.drawable.digit_on_93;
			else if ( mLevel == 92 ) icon_id = R.drawable.digit_on_92;
			else if ( mLevel == 91 ) icon_id = R.drawable.digit_on_91;
			else if ( mLevel == 90 ) icon_id = R.drawable.digit_on_90;
			else if ( mLevel == 89 ) icon_id = R.drawable.digit_on_89;
			else if ( mLevel == 88 ) icon_id = R.drawable.digit_on_88;
			else if ( mLevel == 87 ) icon_id = R.drawable.digit_on_87;
			else if ( mLevel == 86 ) icon_id = R.drawable.digit_on_86;
			else if ( mLevel == 85 ) icon_id = R.drawable.digit_on_85;
			else if ( mLevel == 84 ) icon_id = R.drawable.digit_on_84;
			else if ( mLevel == 83 ) icon_id = R.drawable.digit_on_83;
			else if ( mLevel == 82 ) icon_id = R.drawable.digit_on_82;
			else if ( mLevel == 81 ) icon_id = R.drawable.digit_on_81;
			else if ( mLevel == 80 ) icon_id = R.drawable.digit_on_80;
			else if ( mLevel == 79 ) icon_id = R.drawable.digit_on_79;
			else if ( mLevel == 78 ) icon_id = R.drawable.digit_on_78;
			else if ( mLevel == 77 ) icon_id = R.drawable.digit_on_77;
			else if ( mLevel == 76 ) icon_id = R.drawable.digit_on_76;
			else if ( mLevel == 75 ) icon_id = R.drawable.digit_on_75;
			else if ( mLevel == 74 ) icon_id = R.drawable.digit_on_74;
			else if ( mLevel == 73 ) icon_id = R.drawable.digit_on_73;
			else if ( mLevel == 72 ) icon_id = R.drawable.digit_on_72;
			else if ( mLevel == 71 ) icon_id = R.drawable.digit_on_71;
			else if ( mLevel == 70 ) icon_id = R.drawable.digit_on_70;
			else if ( mLevel == 69 ) icon_id = R.drawable.digit_on_69;
			else if ( mLevel == 68 ) icon_id = R.drawable.digit_on_68;
			else if ( mLevel == 67 ) icon_id = R.drawable.digit_on_67;
			else if ( mLevel == 66 ) icon_id = R.drawable.digit_on_66;
			else if ( mLevel == 65 ) icon_id = R.drawable.digit_on_65;
			else if ( mLevel == 64 ) icon_id = R.drawable.digit_on_64;
			else if ( mLevel == 63 ) icon_id = R.drawable.digit_on_63;
			else if ( mLevel == 62 ) icon_id = R.drawable.digit_on_62;
			else if ( mLevel == 61 ) icon_id = R.drawable.digit_on_61;
			else if ( mLevel == 60 ) icon_id = R.drawable.digit_on_60;
			else if ( mLevel == 59 ) icon_id = R.drawable.digit_on_59;
			else if ( mLevel == 58 ) icon_id = R.drawable.digit_on_58;
			else if ( mLevel == 57 ) icon_id = R.drawable.digit_on_57;
			else if ( mLevel == 56 ) icon_id = R.drawable.digit_on_56;
			else if ( mLevel == 55 ) icon_id = R.drawable.digit_on_55;
			else if ( mLevel == 54 ) icon_id = R.drawable.digit_on_54;
			else if ( mLevel == 53 ) icon_id = R.drawable.digit_on_53;
			else if ( mLevel == 52 ) icon_id = R.drawable.digit_on_52;
			else if ( mLevel == 51 ) icon_id = R.drawable.digit_on_51;
			else if ( mLevel == 50 ) icon_id = R.drawable.digit_on_50;
			else if ( mLevel == 49 ) icon_id = R.drawable.digit_on_49;
			else if ( mLevel == 48 ) icon_id = R.drawable.digit_on_48;
			else if ( mLevel == 47 ) icon_id = R.drawable.digit_on_47;
			else if ( mLevel == 46 ) icon_id = R.drawable.digit_on_46;
			else if ( mLevel == 45 ) icon_id = R.drawable.digit_on_45;
			else if ( mLevel == 44 ) icon_id = R.drawable.digit_on_44;
			else if ( mLevel == 43 ) icon_id = R.drawable.digit_on_43;
			else if ( mLevel == 42 ) icon_id = R.drawable.digit_on_42;
			else if ( mLevel == 41 ) icon_id = R.drawable.digit_on_41;
			else if ( mLevel == 40 ) icon_id = R.drawable.digit_on_40;
			else if ( mLevel == 39 ) icon_id = R.drawable.digit_on_39;
			else if ( mLevel == 38 ) icon_id = R.drawable.digit_on_38;
			else if ( mLevel == 37 ) icon_id = R.drawable.digit_on_37;
			else if ( mLevel == 36 ) icon_id = R.drawable.digit_on_36;
			else if ( mLevel == 35 ) icon_id = R.drawable.digit_on_35;
			else if ( mLevel == 34 ) icon_id = R.drawable.digit_on_34;
			else if ( mLevel == 33 ) icon_id = R.drawable.digit_on_33;
			else if ( mLevel == 32 ) icon_id = R.drawable.digit_on_32;
			else if ( mLevel == 31 ) icon_id = R.drawable.digit_on_31;
			else if ( mLevel == 30 ) icon_id = R.drawable.digit_on_30;
			else if ( mLevel == 29 ) icon_id = R.drawable.digit_on_29;
			else if ( mLevel == 28 ) icon_id = R.drawable.digit_on_28;
			else if ( mLevel == 27 ) icon_id = R.drawable.digit_on_27;
			else if ( mLevel == 26 ) icon_id = R.drawable.digit_on_26;
			else if ( mLevel == 25 ) icon_id = R.drawable.digit_on_25;
			else if ( mLevel == 24 ) icon_id = R.drawable.digit_on_24;
			else if ( mLevel == 23 ) icon_id = R.drawable.digit_on_23;
			else if ( mLevel == 22 ) icon_id = R.drawable.digit_on_22;
			else if ( mLevel == 21 ) icon_id = R.drawable.digit_on_21;
			else if ( mLevel == 20 ) icon_id = R.drawable.digit_on_20;
			else if ( mLevel == 19 ) icon_id = R.drawable.digit_on_19;
			else if ( mLevel == 18 ) icon_id = R.drawable.digit_on_18;
			else if ( mLevel == 17 ) icon_id = R.drawable.digit_on_17;
			else if ( mLevel == 16 ) icon_id = R.drawable.digit_on_16;
			else if ( mLevel == 15 ) icon_id = R.drawable.digit_on_15;
			else if ( mLevel == 14 ) icon_id = R.drawable.digit_on_14;
			else if ( mLevel == 13 ) icon_id = R.drawable.digit_on_13;
			else if ( mLevel == 12 ) icon_id = R.drawable.digit_on_12;
			else if ( mLevel == 11 ) icon_id = R.drawable.digit_on_11;
			else if ( mLevel == 10 ) icon_id = R.drawable.digit_on_10;
			else if ( mLevel == 9 ) icon_id = R.drawable.digit_on_09;
			else if ( mLevel == 8 ) icon_id = R.drawable.digit_on_08;
			else if ( mLevel == 7 ) icon_id = R.drawable.digit_on_07;
			else if ( mLevel == 6 ) icon_id = R.drawable.digit_on_06;
			else if ( mLevel == 5 ) icon_id = R.drawable.digit_on_05;
			else if ( mLevel == 4 ) icon_id = R.drawable.digit_on_04;
			else if ( mLevel == 3 ) icon_id = R.drawable.digit_on_03;
			else if ( mLevel == 2 ) icon_id = R.drawable.digit_on_02;
			else if ( mLevel == 1 ) icon_id = R.drawable.digit_on_01;
			else if ( mLevel == 0 ) icon_id = R.drawable.digit_on_00;
		}
		
		//アイコンIDを返す
		return icon_id;
		
	}//end getOnBatteryIcon Method
	
	//通知領域に出すアイコン指定
	public int getOffBatteryIcon (
			String 	select_icon,
			int 	mLevel
		){
	
		// This method mirrors getOnBatteryIcon line for line and differs only in the _off_
		// drawable names. It has the same three style keys, the same 0 to 100 range, the same 0
		// result for an unmatched key or level, and the same NullPointerException for a null
		// select_icon. The two methods share no code, so an edit to a key, a range or a drawable
		// prefix has to be made in both. Otherwise the on and off lookups stop agreeing for the
		// same inputs.
		int icon_id = 0;
	
		//シンプルバッテリーアイコン
		if ( select_icon.equals(ICON_Battery) ){
			// The off counterpart of the "battery" branch follows the same padding rule. For
			// example, level 3 gives b_off_03, level 42 gives b_off_42 and level 100 gives
			// b_off_100. Any level without a test here, including anything below 0 or above 100,
			// leaves icon_id at 0.
			if ( mLevel == 100 ) icon_id = R.drawable.b_off_100;
			else if ( mLevel == 99 ) icon_id = R.drawable.b_off_99;
			else if ( mLevel == 98 ) icon_id = R.drawable.b_off_98;
			else if ( mLevel == 97 ) icon_id = R.drawable.b_off_97;
			else if ( mLevel == 96 ) icon_id = R.drawable.b_off_96;
			else if ( mLevel == 95 ) icon_id = R.drawable.b_off_95;
			else if ( mLevel == 94 ) icon_id = R.drawable.b_off_94;
			else if ( mLevel == 93 ) icon_id = R.drawable.b_off_93;
			else if ( mLevel == 92 ) icon_id = R.drawable.b_off_92;
			else if ( mLevel == 91 ) icon_id = R.drawable.b_off_91;
			else if ( mLevel == 90 ) icon_id = R.drawable.b_off_90;
			else if ( mLevel == 89 ) icon_id = R.drawable.b_off_89;
			else if ( mLevel == 88 ) icon_id = R.drawable.b_off_88;
			else if ( mLevel == 87 ) icon_id = R.drawable.b_off_87;
			else if ( mLevel == 86 ) icon_id = R.drawable.b_off_86;
			else if ( mLevel == 85 ) icon_id = R.drawable.b_off_85;
			else if ( mLevel == 84 ) icon_id = R.drawable.b_off_84;
			else if ( mLevel == 83 ) icon_id = R.drawable.b_off_83;
			else if ( mLevel == 82 ) icon_id = R.drawable.b_off_82;
			else if ( mLevel == 81 ) icon_id = R.drawable.b_off_81;
			else if ( mLevel == 80 ) icon_id = R.drawable.b_off_80;
			else if ( mLevel == 79 ) icon_id = R.drawable.b_off_79;
			else if ( mLevel == 78 ) icon_id = R.drawable.b_off_78;
			else if ( mLevel == 77 ) icon_id = R.drawable.b_off_77;
			else if ( mLevel == 76 ) icon_id = R.drawable.b_off_76;
			else if ( mLevel == 75 ) icon_id = R.drawable.b_off_75;
			else if ( mLevel == 74 ) icon_id = R.drawable.b_off_74;
			else if ( mLevel == 73 ) icon_id = R.drawable.b_off_73;
			else if ( mLevel == 72 ) icon_id = R.drawable.b_off_72;
			else if ( mLevel == 71 ) icon_id = R.drawable.b_off_71;
			else if ( mLevel == 70 ) icon_id = R.drawable.b_off_70;
			else if ( mLevel == 69 ) icon_id = R.drawable.b_off_69;
			else if ( mLevel == 68 ) icon_id = R.drawable.b_off_68;
			else if ( mLevel == 67 ) icon_id = R.drawable.b_off_67;
			else if ( mLevel == 66 ) icon_id = R.drawable.b_off_66;
			else if ( mLevel == 65 ) icon_id = R.drawable.b_off_65;
			else if ( mLevel == 64 ) icon_id = R.drawable.b_off_64;
			else if ( mLevel == 63 ) icon_id = R.drawable.b_off_63;
			else if ( mLevel == 62 ) icon_id = R.drawable.b_off_62;
			else if ( mLevel == 61 ) icon_id = R.drawable.b_off_61;
			else if ( mLevel == 60 ) icon_id = R.drawable.b_off_60;
			else if ( mLevel == 59 ) icon_id = R.drawable.b_off_59;
			else if ( mLevel == 58 ) icon_id = R.drawable.b_off_58;
			else if ( mLevel == 57 ) icon_id = R.drawable.b_off_57;
			else if ( mLevel == 56 ) icon_id = R.drawable.b_off_56;
			else if ( mLevel == 55 ) icon_id = R.drawable.b_off_55;
			else if ( mLevel == 54 ) icon_id = R.drawable.b_off_54;
			else if ( mLevel == 53 ) icon_id = R.drawable.b_off_53;
			else if ( mLevel == 52 ) icon_id = R.drawable.b_off_52;
			else if ( mLevel == 51 ) icon_id = R.drawable.b_off_51;
			else if ( mLevel == 50 ) icon_id = R.drawable.b_off_50;
			else if ( mLevel == 49 ) icon_id = R.drawable.b_off_49;
			else if ( mLevel == 48 ) icon_id = R.drawable.b_off_48;
			else if ( mLevel == 47 ) icon_id = R.drawable.b_off_47;
			else if ( mLevel == 46 ) icon_id = R.drawable.b_off_46;
			else if ( mLevel == 45 ) icon_id = R.drawable.b_off_45;
			else if ( mLevel == 44 ) icon_id = R.drawable.b_off_44;
			else if ( mLevel == 43 ) icon_id = R.drawable.b_off_43;
			else if ( mLevel == 42 ) icon_id = R.drawable.b_off_42;
			else if ( mLevel == 41 ) icon_id = R.drawable.b_off_41;
			else if ( mLevel == 40 ) icon_id = R.drawable.b_off_40;
			else if ( mLevel == 39 ) icon_id = R.drawable.b_off_39;
			else if ( mLevel == 38 ) icon_id = R.drawable.b_off_38;
			else if ( mLevel == 37 ) icon_id = R.drawable.b_off_37;
			else if ( mLevel == 36 ) icon_id = R.drawable.b_off_36;
			else if ( mLevel == 35 ) icon_id = R.drawable.b_off_35;
			else if ( mLevel == 34 ) icon_id = R.drawable.b_off_34;
			else if ( mLevel == 33 ) icon_id = R.drawable.b_off_33;
			else if ( mLevel == 32 ) icon_id = R.drawable.b_off_32;
			else if ( mLevel == 31 ) icon_id = R.drawable.b_off_31;
			else if ( mLevel == 30 ) icon_id = R.drawable.b_off_30;
			else if ( mLevel == 29 ) icon_id = R.drawable.b_off_29;
			else if ( mLevel == 28 ) icon_id = R.drawable.b_off_28;
			else if ( mLevel == 27 ) icon_id = R.drawable.b_off_27;
			else if ( mLevel == 26 ) icon_id = R.drawable.b_off_26;
			else if ( mLevel == 25 ) icon_id = R.drawable.b_off_25;
			else if ( mLevel == 24 ) icon_id = R.drawable.b_off_24;
			else if ( mLevel == 23 ) icon_id = R.drawable.b_off_23;
			else if ( mLevel == 22 ) icon_id = R.drawable.b_off_22;
			else if ( mLevel == 21 ) icon_id = R.drawable.b_off_21;
			else if ( mLevel == 20 ) icon_id = R.drawable.b_off_20;
			else if ( mLevel == 19 ) icon_id = R.drawable.b_off_19;
			else if ( mLevel == 18 ) icon_id = R.drawable.b_off_18;
			else if ( mLevel == 17 ) icon_id = R.drawable.b_off_17;
			else if ( mLevel == 16 ) icon_id = R.drawable.b_off_16;
			else if ( mLevel == 15 ) icon_id = R.drawable.b_off_15;
			else if ( mLevel == 14 ) icon_id = R.drawable.b_off_14;
			else if ( mLevel == 13 ) icon_id = R.drawable.b_off_13;
			else if ( mLevel == 12 ) icon_id = R.drawable.b_off_12;
			else if ( mLevel == 11 ) icon_id = R.drawable.b_off_11;
			else if ( mLevel == 10 ) icon_id = R.drawable.b_off_10;
			else if ( mLevel == 9 ) icon_id = R.drawable.b_off_09;
			else if ( mLevel == 8 ) icon_id = R.drawable.b_off_08;
			else if ( mLevel == 7 ) icon_id = R.drawable.b_off_07;
			else if ( mLevel == 6 ) icon_id = R.drawable.b_off_06;
			else if ( mLevel == 5 ) icon_id = R.drawable.b_off_05;
			else if ( mLevel == 4 ) icon_id = R.drawable.b_off_04;
			else if ( mLevel == 3 ) icon_id = R.drawable.b_off_03;
			else if ( mLevel == 2 ) icon_id = R.drawable.b_off_02;
			else if ( mLevel == 1 ) icon_id = R.drawable.b_off_01;
			else if ( mLevel == 0 ) icon_id = R.drawable.b_off_00;
		}
		//大型バッテリーアイコン
		else if ( select_icon.equals(ICON_Big_Battery) ){
			// The off counterpart of the "big_battery" branch also has one drawable per level. For
			// example, level 0 gives big_off_00 and level 88 gives big_off_88. The key must stay
			// identical to the one in getOnBatteryIcon, character for character.
			if ( mLevel == 100 ) icon_id = R.drawable.big_off_100;
			else if ( mLevel == 99 ) icon_id = R.drawable.big_off_99;
			else if ( mLevel == 98 ) icon_id = R.drawable.big_off_98;
			else if ( mLevel == 97 ) icon_id = R.drawable.big_off_97;
			else if ( mLevel == 96 ) icon_id = R.drawable.big_off_96;
			else if ( mLevel == 95 ) icon_id = R.drawable.big_off_95;
			else if ( mLevel == 94 ) icon_id = R.drawable.big_off_94;
			else if ( mLevel == 93 ) icon_id = R.drawable.big_off_93;
			else if ( mLevel == 92 ) icon_id = R.drawable.big_off_92;
			else if ( mLevel == 91 ) icon_id = R.drawable.big_off_91;
			else if ( mLevel == 90 ) icon_id = R.drawable.big_off_90;
			else if ( mLevel == 89 ) icon_id = R.drawable.big_off_89;
			else if ( mLevel == 88 ) icon_id = R.drawable.big_off_88;
			else if ( mLevel == 87 ) icon_id = R.drawable.big_off_87;
			else if ( mLevel == 86 ) icon_id = R.drawable.big_off_86;
			else if ( mLevel == 85 ) icon_id = R.drawable.big_off_85;
			else if ( mLevel == 84 ) icon_id = R.drawable.big_off_84;
			else if ( mLevel == 83 ) icon_id = R.drawable.big_off_83;
			else if ( mLevel == 82 ) icon_id = R.drawable.big_off_82;
			else if ( mLevel == 81 ) icon_id = R.drawable.big_off_81;
			else if ( mLevel == 80 ) icon_id = R.drawable.big_off_80;
			else if ( mLevel == 79 ) icon_id = R.drawable.big_off_79;
			else if ( mLevel == 78 ) icon_id = R.drawable.big_off_78;
			else if ( mLevel == 77 ) icon_id = R.drawable.big_off_77;
			else if ( mLevel == 76 ) icon_id = R.drawable.big_off_76;
			else if ( mLevel == 75 ) icon_id = R.drawable.big_off_75;
			else if ( mLevel == 74 ) icon_id = R.drawable.big_off_74;
			else if ( mLevel == 73 ) icon_id = R.drawable.big_off_73;
			else if ( mLevel == 72 ) icon_id = R.drawable.big_off_72;
			else if ( mLevel == 71 ) icon_id = R.drawable.big_off_71;
			else if ( mLevel == 70 ) icon_id = R.drawable.big_off_70;
			else if ( mLevel == 69 ) icon_id = R.drawable.big_off_69;
			else if ( mLevel == 68 ) icon_id = R.drawable.big_off_68;
			else if ( mLevel == 67 ) icon_id = R.drawable.big_off_67;
			else if ( mLevel == 66 ) icon_id = R.drawable.big_off_66;
			else if ( mLevel == 65 ) icon_id = R.drawable.big_off_65;
			else if ( mLevel == 64 ) icon_id = R.drawable.big_off_64;
			else if ( mLevel == 63 ) icon_id = R.drawable.big_off_63;
			else if ( mLevel == 62 ) icon_id = R.drawable.big_off_62;
			else if ( mLevel == 61 ) icon_id = R.drawable.big_off_61;
			else if ( mLevel == 60 ) icon_id = R.drawable.big_off_60;
			else if ( mLevel == 59 ) icon_id = R.drawable.big_off_59;
			else if ( mLevel == 58 ) icon_id = R.drawable.big_off_58;
			else if ( mLevel == 57 ) icon_id = R.drawable.big_off_57;
			else if ( mLevel == 56 ) icon_id = R.drawable.big_off_56;
			else if ( mLevel == 55 ) icon_id = R.drawable.big_off_55;
			else if ( mLevel == 54 ) icon_id = R.drawable.big_off_54;
			else if ( mLevel == 53 ) icon_id = R.drawable.big_off_53;
			else if ( mLevel == 52 ) icon_id = R.drawable.big_off_52;
			else if ( mLevel == 51 ) icon_id = R.drawable.big_off_51;
			else if ( mLevel == 50 ) icon_id = R.drawable.big_off_50;
			else if ( mLevel == 49 ) icon_id = R.drawable.big_off_49;
			else if ( mLevel == 48 ) icon_id = R.drawable.big_off_48;
			else if ( mLevel == 47 ) icon_id = R.drawable.big_off_47;
			else if ( mLevel == 46 ) icon_id = R.drawable.big_off_46;
			else if ( mLevel == 45 ) icon_id = R.drawable.big_off_45;
			else if ( mLevel == 44 ) icon_id = R.drawable.big_off_44;
			else if ( mLevel == 43 ) icon_id = R.drawable.big_off_43;
			else if ( mLevel == 42 ) icon_id = R.drawable.big_off_42;
			else if ( mLevel == 41 ) icon_id = R.drawable.big_off_41;
			else if ( mLevel == 40 ) icon_id = R.drawable.big_off_40;
			else if ( mLevel == 39 ) icon_id = R.drawable.big_off_39;
			else if ( mLevel == 38 ) icon_id = R.drawable.big_off_38;
			else if ( mLevel == 37 ) icon_id = R.drawable.big_off_37;
			else if ( mLevel == 36 ) icon_id = R.drawable.big_off_36;
			else if ( mLevel == 35 ) icon_id = R.drawable.big_off_35;
			else if ( mLevel == 34 ) icon_id = R.drawable.big_off_34;
			else if ( mLevel == 33 ) icon_id = R.drawable.big_off_33;
			else if ( mLevel == 32 ) icon_id = R.drawable.big_off_32;
			else if ( mLevel == 31 ) icon_id = R.drawable.big_off_31;
			else if ( mLevel == 30 ) icon_id = R.drawable.big_off_30;
			else if ( mLevel == 29 ) icon_id = R.drawable.big_off_29;
			else if ( mLevel == 28 ) icon_id = R.drawable.big_off_28;
			else if ( mLevel == 27 ) icon_id = R.drawable.big_off_27;
			else if ( mLevel == 26 ) icon_id = R.drawable.big_off_26;
			else if ( mLevel == 25 ) icon_id = R.drawable.big_off_25;
			else if ( mLevel == 24 ) icon_id = R.drawable.big_off_24;
			else if ( mLevel == 23 ) icon_id = R.drawable.big_off_23;
			else if ( mLevel == 22 ) icon_id = R.drawable.big_off_22;
			else if ( mLevel == 21 ) icon_id = R.drawable.big_off_21;
			else if ( mLevel == 20 ) icon_id = R.drawable.big_off_20;
			else if ( mLevel == 19 ) icon_id = R.drawable.big_off_19;
			else if ( mLevel == 18 ) icon_id = R.drawable.big_off_18;
			else if ( mLevel == 17 ) icon_id = R.drawable.big_off_17;
			else if ( mLevel == 16 ) icon_id = R.drawable.big_off_16;
			else if ( mLevel == 15 ) icon_id = R.drawable.big_off_15;
			else if ( mLevel == 14 ) icon_id = R.drawable.big_off_14;
			else if ( mLevel == 13 ) icon_id = R.drawable.big_off_13;
			else if ( mLevel == 12 ) icon_id = R.drawable.big_off_12;
			else if ( mLevel == 11 ) icon_id = R.drawable.big_off_11;
			else if ( mLevel == 10 ) icon_id = R.drawable.big_off_10;
			else if ( mLevel == 9 ) icon_id = R.drawable.big_off_09;
			else if ( mLevel == 8 ) icon_id = R.drawable.big_off_08;
			else if ( mLevel == 7 ) icon_id = R.drawable.big_off_07;
			else if ( mLevel == 6 ) icon_id = R.drawable.big_off_06;
			else if ( mLevel == 5 ) icon_id = R.drawable.big_off_05;
			else if ( mLevel == 4 ) icon_id = R.drawable.big_off_04;
			else if ( mLevel == 3 ) icon_id = R.drawable.big_off_03;
			else if ( mLevel == 2 ) icon_id = R.drawable.big_off_02;
			else if ( mLevel == 1 ) icon_id = R.drawable.big_off_01;
			else if ( mLevel == 0 ) icon_id = R.drawable.big_off_00;
		}
		//デジタルバッテリーアイコン
		else if ( select_icon.equals(ICON_Digital_Battery) ){
			// The off counterpart of the "digital_battery" branch keeps the same zero padding. For
			// example, level 1 gives digit_off_01 and level 99 gives digit_off_99. Since this is
			// the last branch, a key that reaches this point without matching skips all three
			// branches, and the method returns the 0 default.
			if ( mLevel == 100 ) icon_id = R.drawable.digit_off_100;
			else if ( mLevel == 99 ) icon_id = R.drawable.digit_off_99;
			else if ( mLevel == 98 ) icon_id = R.drawable.digit_off_98;
			else if ( mLevel == 97 ) icon_id = R.drawable.digit_off_97;
			else if ( mLevel == 96 ) icon_id = R.drawable.digit_off_96;
			else if ( mLevel == 95 ) icon_id = R.drawable.digit_off_95;
			else if ( mLevel == 94 ) icon_id = R.drawable.digit_off_94;
			else if ( mLevel == 93 ) icon_id = R.drawable.digit_off_93;
			else if ( mLevel == 92 ) icon_id = R.drawable.digit_off_92;
			else if ( mLevel == 91 ) icon_id = R.drawable.digit_off_91;
			else if ( mLevel == 90 ) icon_id = R.drawable.digit_off_90;
			else if ( mLevel == 89 ) icon_id = R.drawable.digit_off_89;
			else if ( mLevel == 88 ) icon_id = R.drawable.digit_off_88;
			else if ( mLevel == 87 ) icon_id = R.drawable.digit_off_87;
			else if ( mLevel == 86 ) icon_id = R.drawable.digit_off_86;
			else if ( mLevel == 85 ) icon_id = R.drawable.digit_off_85;
			else if ( mLevel == 84 ) icon_id = R.drawable.digit_off_84;
			else if ( mLevel == 83 ) icon_id = R.drawable.digit_off_83;
			else if ( mLevel == 82 ) icon_id = R.drawable.digit_off_82;
			else if ( mLevel == 81 ) icon_id = R.drawable.digit_off_81;
			else if ( mLevel == 80 ) icon_id = R.drawable.digit_off_80;
			else if ( mLevel == 79 ) icon_id = R.drawable.digit_off_79;
			else if ( mLevel == 78 ) icon_id = R.drawable.digit_off_78;
			else if ( mLevel == 77 ) icon_id = R.drawable.digit_off_77;
			else if ( mLevel == 76 ) icon_id = R.drawable.digit_off_76;
			else if ( mLevel == 75 ) icon_id = R.drawable.digit_off_75;
			else if ( mLevel == 74 ) icon_id = R.drawable.digit_off_74;
			else if ( mLevel == 73 ) icon_id = R.drawable.digit_off_73;
			else if ( mLevel == 72 ) icon_id = R.drawable.digit_off_72;
			else if ( mLevel == 71 ) icon_id = R.drawable.digit_off_71;
			else if ( mLevel == 70 ) icon_id = R.drawable.digit_off_70;
			else if ( mLevel == 69 ) icon_id = R.drawable.digit_off_69;
			else if ( mLevel == 68 ) icon_id = R.drawable.digit_off_68;
			else if ( mLevel == 67 ) icon_id = R.drawable.digit_off_67;
			else if ( mLevel == 66 ) icon_id = R.drawable.digit_off_66;
			else if ( mLevel == 65 ) icon_id = R.drawable.digit_off_65;
			else if ( mLevel == 64 ) icon_id = R.drawable.digit_off_64;
			else if ( mLevel == 63 ) icon_id = R.drawable.digit_off_63;
			else if ( mLevel == 62 ) icon_id = R.drawable.digit_off_62;
			else if ( mLevel == 61 ) icon_id = R.drawable.digit_off_61;
			else if ( mLevel == 60 ) icon_id = R.drawable.digit_off_60;
			else if ( mLevel == 59 ) icon_id = R.drawable.digit_off_59;
			else if ( mLevel == 58 ) icon_id = R.drawable.digit_off_58;
			else if ( mLevel == 57 ) icon_id = R.drawable.digit_off_57;
			else if ( mLevel == 56 ) icon_id = R.drawable.digit_off_56;
			else if ( mLevel == 55 ) icon_id = R.drawable.digit_off_55;
			else if ( mLevel == 54 ) icon_id = R.drawable.digit_off_54;
			else if ( mLevel == 53 ) icon_id = R.drawable.digit_off_53;
			else if ( mLevel == 52 ) icon_id = R.drawable.digit_off_52;
			else if ( mLevel == 51 ) icon_id = R.drawable.digit_off_51;
			else if ( mLevel == 50 ) icon_id = R.drawable.digit_off_50;
			else if ( mLevel == 49 ) icon_id = R.drawable.digit_off_49;
			else if ( mLevel == 48 ) icon_id = R.drawable.digit_off_48;
			else if ( mLevel == 47 ) icon_id = R.drawable.digit_off_47;
			else if ( mLevel == 46 ) icon_id = R.drawable.digit_off_46;
			else if ( mLevel == 45 ) icon_id = R.drawable.digit_off_45;
			else if ( mLevel == 44 ) icon_id = R.drawable.digit_off_44;
			else if ( mLevel == 43 ) icon_id = R.drawable.digit_off_43;
			else if ( mLevel == 42 ) icon_id = R.drawable.digit_off_42;
			else if ( mLevel == 41 ) icon_id = R.drawable.digit_off_41;
			else if ( mLevel == 40 ) icon_id = R.drawable.digit_off_40;
			else if ( mLevel == 39 ) icon_id = R.drawable.digit_off_39;
			else if ( mLevel == 38 ) icon_id = R.drawable.digit_off_38;
			else if ( mLevel == 37 ) icon_id = R.drawable.digit_off_37;
			else if ( mLevel == 36 ) icon_id = R.drawable.digit_off_36;
			else if ( mLevel == 35 ) icon_id = R.drawable.digit_off_35;
			else if ( mLevel == 34 ) icon_id = R.drawable.digit_off_34;
			else if ( mLevel == 33 ) icon_id = R.drawable.digit_off_33;
			else if ( mLevel == 32 ) icon_id = R.drawable.digit_off_32;
			else if ( mLevel == 31 ) icon_id = R.drawable.digit_off_31;
			else if ( mLevel == 30 ) icon_id = R.drawable.digit_off_30;
			else if ( mLevel == 29 ) icon_id = R.drawable.digit_off_29;
			else if ( mLevel == 28 ) icon_id = R.drawable.digit_off_28;
			else if ( mLevel == 27 ) icon_id = R.drawable.digit_off_27;
			else if ( mLevel == 26 ) icon_id = R.drawable.digit_off_26;
			else if ( mLevel == 25 ) icon_id = R.drawable.digit_off_25;
			else if ( mLevel == 24 ) icon_id = R.drawable.digit_off_24;
			else if ( mLevel == 23 ) icon_id = R.drawable.digit_off_23;
			else if ( mLevel == 22 ) icon_id = R.drawable.digit_off_22;
			else if ( mLevel == 21 ) icon_id = R.drawable.digit_off_21;
			else if ( mLevel == 20 ) icon_id = R.drawable.digit_off_20;
			else if ( mLevel == 19 ) icon_id = R.drawable.digit_off_19;
			else if ( mLevel == 18 ) icon_id = R.drawable.digit_off_18;
			else if ( mLevel == 17 ) icon_id = R.drawable.digit_off_17;
			else if ( mLevel == 16 ) icon_id = R.drawable.digit_off_16;
			else if ( mLevel == 15 ) icon_id = R.drawable.digit_off_15;
			else if ( mLevel == 14 ) icon_id = R.drawable.digit_off_14;
			else if ( mLevel == 13 ) icon_id = R.drawable.digit_off_13;
			else if ( mLevel == 12 ) icon_id = R.drawable.digit_off_12;
			else if ( mLevel == 11 ) icon_id = R.drawable.digit_off_11;
			else if ( mLevel == 10 ) icon_id = R.drawable.digit_off_10;
			else if ( mLevel == 9 ) icon_id = R.drawable.digit_off_09;
			else if ( mLevel == 8 ) icon_id = R.drawable.digit_off_08;
			else if ( mLevel == 7 ) icon_id = R.drawable.digit_off_07;
			else if ( mLevel == 6 ) icon_id = R.drawable.digit_off_06;
			else if ( mLevel == 5 ) icon_id = R.drawable.digit_off_05;
			else if ( mLevel == 4 ) icon_id = R.drawable.digit_off_04;
			else if ( mLevel == 3 ) icon_id = R.drawable.digit_off_03;
			else if ( mLevel == 2 ) icon_id = R.drawable.digit_off_02;
			else if ( mLevel == 1 ) icon_id = R.drawable.digit_off_01;
			else if ( mLevel == 0 ) icon_id = R.drawable.digit_off_00;
		}
		
		//アイコンIDを返す
		return icon_id;
	
	}//end getOffBatteryIcon Method
	
}//end GetNotficationIcon Class
