/*
 * Coroutine body that builds the credits screen's item list. invokeSuspend reads four named lists
 * through CreditsListReader and turns any null into an empty list. It adds the localized "you"
 * entry to special thanks and resets the section's item index and counter. It then puts top
 * spacing, a title, four role sections, a spacer and a footer into one ArrayList, which it returns
 * without suspending.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CreditsListContinuation extends SuspendLambda implements BinaryFunction {

	public final CreditsSection src;

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return
				((CreditsListContinuation) create(
						(CoroutineScope) scope, (Continuation) continuation))
						.invokeSuspend(UnitResult.INSTANCE);
	}

	@Override
	public final Continuation create(
			Object value, Continuation continuation) {
		return new CreditsListContinuation(src, continuation);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resume value carries a failure, before any list is read.
		ResultHelper.throwOnFailure(object);
		CreditsSection creditssection = src;
		List list = CreditsListReader.read(
				creditssection.creditsSource,
				"credits_community_members");
		List list1 = list;
		// A missing list becomes an empty one, so the size() sum and addSection below never see
		// null; the same fallback follows each read.
		if (list == null) {
			EmptyList emptylist = EmptyList.INSTANCE;
			list1 = emptylist;
		}
		ActionBarHelper guide = creditssection.creditsSource;
		List list2 = CreditsListReader.read(
				guide,
				"credits_translators");
		List list3 = list2;
		if (list2 == null) {
			EmptyList emptylist = EmptyList.INSTANCE;
			list3 = emptylist;
		}
		List list4 = CreditsListReader.read(
				guide,
				"credits_team_members");
		List list5 = list4;
		if (list4 == null) {
			EmptyList emptylist = EmptyList.INSTANCE;
			list5 = emptylist;
		}
		List arrlist = CreditsListReader.read(
				guide,
				"credits_special_thanks");
		Collection partition = arrlist;
		if (arrlist == null) {
			EmptyList emptylist = EmptyList.INSTANCE;
			partition = emptylist;
		}
		// The special thanks list always gets the localized "you" string plus ";✨", so it has at
		// least one entry even when the read returned null.
		List arrlist2 =
				CollectionUtils.plus(
						partition,
						(creditssection.context.getString(
								R.string.credits_you) +
								";✨"));
		creditssection.itemIndex = 0;
		// Every member plus two extra items. For example, 3 community members, 2 translators, 4
		// team members and 1 special thanks (2 with "you") give 3+1+2+4+2+1 = 13.
		int totalItems = list1.size() + 1 + list3.size() + list5.size() + arrlist2.size() + 1;
		creditssection.counter = new CreditsCounter(totalItems);
		ArrayList arrlist3 = new ArrayList();
		arrlist3.add(new FixedHeightItem(((AppPreferences) creditssection.prefs).topSpacing));
		arrlist3.add(new CreditsSectionItem(creditssection.context, R.string.pref_credits, 0, null, 28));
		// Sections go in this order: team, community members, translators, special thanks. The
		// footer below takes itemIndex as it stands after these calls.
		CreditsSection.addSection(
				creditssection,
				arrlist3,
				R.string.credits_role_team,
				(Collection) list5);
		CreditsSection.addSection(
				creditssection,
				arrlist3,
				R.string.credits_role_community_members,
				(Collection) list1);
		CreditsSection.addSection(
				creditssection,
				arrlist3,
				R.string.credits_role_translators,
				(Collection) list3);
		CreditsSection.addSection(
				creditssection,
				arrlist3,
				R.string.credits_role_special_thanks,
				arrlist2);
		CreditsSpacer creditsspacer = new CreditsSpacer(0,
				" ", 0L, 0, null, 29);
		arrlist3.add(new CreditsSpacerItem(creditsspacer));
		CreditsFooterItem creditsfooteritem = creditssection.footer;
		Context context = creditssection.context;
		String string = context.getString(R.string.made_in_germany);
		CreditsCounter creditscounter = creditssection.counter;
		// The footer takes the current itemIndex and then increments it. The counter goes through
		// unchanged, null included.
		CreditsFooterItem made = CreditsFooterItem.create(
				creditsfooteritem,
				string,
				(creditscounter == null ? null : creditscounter),
				creditssection.itemIndex++,
				context.getString(R.string.emoji_germany),
				null,
				creditssection.footerAction,
				16);
		arrlist3.add(made);
		return arrlist3;
	}

	public CreditsListContinuation(CreditsSection creditsection, Continuation continuation) {
		super(2, continuation);
		this.src = creditsection;
	}

}
