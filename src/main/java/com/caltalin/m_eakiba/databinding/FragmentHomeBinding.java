/*
 * Binds the fragment_home layout to typed references, so calling code can reach each view without
 * its own findViewById calls. Callers start with one of the two inflate methods, which inflate the
 * layout and pass its root to bind, or they call bind directly on a root they already have. bind
 * looks up every ID in a fixed order and throws as soon as one is absent. Otherwise it passes all
 * the views to the private constructor, which stores them in public final fields. The object holds
 * no other state, so once built it is a fixed set of view references tied to one inflated tree.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltalin.m_eakiba.R;

/**
 * Implements ViewBinding, meeting its getRoot contract by returning the ScrollView at the top of
 * the layout. Instances come only from bind, because the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it was given to ScrollView and stores that same
   * object here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView amImageView11;

  @NonNull
  public final ImageView amImageView111;

  @NonNull
  public final ImageView amImageView2;

  @NonNull
  public final ImageView amImageView22;

  @NonNull
  public final ImageView amImageView222;

  @NonNull
  public final ImageView amImageView3;

  @NonNull
  public final ImageView amImageView33;

  @NonNull
  public final ImageView amImageView333;

  @NonNull
  public final ImageView amImageViewa;

  /**
   * Typed as the material AppBarLayout, so the layout must declare this ID with that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView avalBalanceTextView;

  @NonNull
  public final TextView balTextTextView;

  @NonNull
  public final TextView balTextView;

  /**
   * Declared as plain View, unlike its neighbours. bind therefore accepts any view class under
   * this ID, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View balView;

  @NonNull
  public final ImageView bannerImageView1;

  @NonNull
  public final ImageView bannerImageView2;

  @NonNull
  public final ImageView bannerImageView3;

  @NonNull
  public final TextView bannerTextView1;

  @NonNull
  public final TextView bannerTextView2;

  /**
   * ConstraintLayout is also a required lookup. The views inside it are not reached through this
   * field, since bind searches for each of them from rootView directly.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView depositCardviewBtn;

  @NonNull
  public final CardView dividendSCardviewBtn;

  @NonNull
  public final TextView freeDepositTextView;

  @NonNull
  public final CardView fullStatementCardviewBtn;

  @NonNull
  public final TextView greetings;

  @NonNull
  public final CardView guaranteedSCardviewBtn;

  @NonNull
  public final CardView guarantorSCardviewBtn;

  @NonNull
  public final CardView loansCardviewBtn;

  @NonNull
  public final CardView mobileLoanCardviewBtn;

  @NonNull
  public final TextView mpoaEligibilityTextView;

  @NonNull
  public final TextView nameholderTextView;

  @NonNull
  public final LinearLayout newMemberBtn11;

  @NonNull
  public final LinearLayout newMemberBtn111;

  @NonNull
  public final LinearLayout newMemberBtn22;

  @NonNull
  public final LinearLayout newMemberBtn222;

  @NonNull
  public final LinearLayout newMemberBtn33;

  @NonNull
  public final LinearLayout newMemberBtn333;

  @NonNull
  public final LinearLayout newMemberBtns;

  @NonNull
  public final TextView nmTextView11;

  @NonNull
  public final TextView nmTextView111;

  @NonNull
  public final TextView nmTextView2;

  @NonNull
  public final TextView nmTextView22;

  @NonNull
  public final TextView nmTextView222;

  @NonNull
  public final TextView nmTextView3;

  @NonNull
  public final TextView nmTextView33;

  @NonNull
  public final TextView nmTextView333;

  @NonNull
  public final TextView nmTextViewa;

  @NonNull
  public final TextView nonSelfGuaranteeTextView;

  @NonNull
  public final TextView oustandingLoanTextView;

  @NonNull
  public final CardView payLoanCardviewBtn;

  /**
   * This bar and statsProgressBar are separate views with separate IDs, so showing or hiding one
   * leaves the other unchanged.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView qualifiedSelfGuaranteeTextView;

  @NonNull
  public final TextView runningLoansTextView;

  @NonNull
  public final CardView savingsCardviewBtn;

  @NonNull
  public final TextView selfGuaranteeTextView;

  @NonNull
  public final ImageView showBalBtn;

  @NonNull
  public final ProgressBar statsProgressBar;

  /**
   * This is the androidx appcompat Toolbar from the imports, not android.widget.Toolbar. A layout
   * that uses the framework class under this ID would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A Guideline is a ConstraintLayout helper used only for positioning. It is still a field like
   * the others, so bind still requires it to be present.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView totDepositTextView;

  /**
   * Private so every instance passes through bind's checks. Arguments are matched by position, so
   * adding a view means adding a field, a parameter here, an assignment below, a lookup in bind
   * and an argument in the same slot of the call at the end of bind.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView amImageView11,
      @NonNull ImageView amImageView111, @NonNull ImageView amImageView2,
      @NonNull ImageView amImageView22, @NonNull ImageView amImageView222,
      @NonNull ImageView amImageView3, @NonNull ImageView amImageView33,
      @NonNull ImageView amImageView333, @NonNull ImageView amImageViewa,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView avalBalanceTextView,
      @NonNull TextView balTextTextView, @NonNull TextView balTextView, @NonNull View balView,
      @NonNull ImageView bannerImageView1, @NonNull ImageView bannerImageView2,
      @NonNull ImageView bannerImageView3, @NonNull TextView bannerTextView1,
      @NonNull TextView bannerTextView2, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView depositCardviewBtn, @NonNull CardView dividendSCardviewBtn,
      @NonNull TextView freeDepositTextView, @NonNull CardView fullStatementCardviewBtn,
      @NonNull TextView greetings, @NonNull CardView guaranteedSCardviewBtn,
      @NonNull CardView guarantorSCardviewBtn, @NonNull CardView loansCardviewBtn,
      @NonNull CardView mobileLoanCardviewBtn, @NonNull TextView mpoaEligibilityTextView,
      @NonNull TextView nameholderTextView, @NonNull LinearLayout newMemberBtn11,
      @NonNull LinearLayout newMemberBtn111, @NonNull LinearLayout newMemberBtn22,
      @NonNull LinearLayout newMemberBtn222, @NonNull LinearLayout newMemberBtn33,
      @NonNull LinearLayout newMemberBtn333, @NonNull LinearLayout newMemberBtns,
      @NonNull TextView nmTextView11, @NonNull TextView nmTextView111, @NonNull TextView nmTextView2,
      @NonNull TextView nmTextView22, @NonNull TextView nmTextView222, @NonNull TextView nmTextView3,
      @NonNull TextView nmTextView33, @NonNull TextView nmTextView333, @NonNull TextView nmTextViewa,
      @NonNull TextView nonSelfGuaranteeTextView, @NonNull TextView oustandingLoanTextView,
      @NonNull CardView payLoanCardviewBtn, @NonNull ProgressBar progressBar,
      @NonNull TextView qualifiedSelfGuaranteeTextView, @NonNull TextView runningLoansTextView,
      @NonNull CardView savingsCardviewBtn, @NonNull TextView selfGuaranteeTextView,
      @NonNull ImageView showBalBtn, @NonNull ProgressBar statsProgressBar,
      @NonNull Toolbar toolbar, @NonNull Guideline topGuideline,
      @NonNull TextView totDepositTextView) {
    // Plain field stores with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.amImageView11 = amImageView11;
    this.amImageView111 = amImageView111;
    this.amImageView2 = amImageView2;
    this.amImageView22 = amImageView22;
    this.amImageView222 = amImageView222;
    this.amImageView3 = amImageView3;
    this.amImageView33 = amImageView33;
    this.amImageView333 = amImageView333;
    this.amImageViewa = amImageViewa;
    this.appBarLayout = appBarLayout;
    this.avalBalanceTextView = avalBalanceTextView;
    this.balTextTextView = balTextTextView;
    this.balTextView = balTextView;
    this.balView = balView;
    this.bannerImageView1 = bannerImageView1;
    this.bannerImageView2 = bannerImageView2;
    this.bannerImageView3 = bannerImageView3;
    this.bannerTextView1 = bannerTextView1;
    this.bannerTextView2 = bannerTextView2;
    this.constraintLayout = constraintLayout;
    this.depositCardviewBtn = depositCardviewBtn;
    this.dividendSCardviewBtn = dividendSCardviewBtn;
    this.freeDepositTextView = freeDepositTextView;
    this.fullStatementCardviewBtn = fullStatementCardviewBtn;
    this.greetings = greetings;
    this.guaranteedSCardviewBtn = guaranteedSCardviewBtn;
    this.guarantorSCardviewBtn = guarantorSCardviewBtn;
    this.loansCardviewBtn = loansCardviewBtn;
    this.mobileLoanCardviewBtn = mobileLoanCardviewBtn;
    this.mpoaEligibilityTextView = mpoaEligibilityTextView;
    this.nameholderTextView = nameholderTextView;
    this.newMemberBtn11 = newMemberBtn11;
    this.newMemberBtn111 = newMemberBtn111;
    this.newMemberBtn22 = newMemberBtn22;
    this.newMemberBtn222 = newMemberBtn222;
    this.newMemberBtn33 = newMemberBtn33;
    this.newMemberBtn333 = newMemberBtn333;
    this.newMemberBtns = newMemberBtns;
    this.nmTextView11 = nmTextView11;
    this.nmTextView111 = nmTextView111;
    this.nmTextView2 = nmTextView2;
    this.nmTextView22 = nmTextView22;
    this.nmTextView222 = nmTextView222;
    this.nmTextView3 = nmTextView3;
    this.nmTextView33 = nmTextView33;
    this.nmTextView333 = nmTextView333;
    this.nmTextViewa = nmTextViewa;
    this.nonSelfGuaranteeTextView = nonSelfGuaranteeTextView;
    this.oustandingLoanTextView = oustandingLoanTextView;
    this.payLoanCardviewBtn = payLoanCardviewBtn;
    this.progressBar = progressBar;
    this.qualifiedSelfGuaranteeTextView = qualifiedSelfGuaranteeTextView;
    this.runningLoansTextView = runningLoansTextView;
    this.savingsCardviewBtn = savingsCardviewBtn;
    this.selfGuaranteeTextView = selfGuaranteeTextView;
    this.showBalBtn = showBalBtn;
    this.statsProgressBar = statsProgressBar;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
    this.totDepositTextView = totDepositTextView;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
   * without a cast. Every call returns the same instance.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for callers without a container. It passes null and false, so the root is neither
   * attached nor given layout params from a parent, and the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the container is known, so the layout's root gets layout params that suit
   * that parent. Passing attachToParent as true requires a non-null parent, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater would return the
    // parent rather than the layout's root, and bind needs the root. Attaching is done by hand
    // just below instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind later throws, the inflated root has already been added to
      // parent.
      parent.addView(root);
    }
    // Any failure here surfaces as the NullPointerException thrown by bind, or as a
    // ClassCastException if the root is not a ScrollView.
    return bind(root);
  }

  /**
   * Can also be called on its own with a root inflated elsewhere. rootView must be the ScrollView
   * at the top of fragment_home, or the final cast fails.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing so its ID can be reported.
    int id;
    // Labelled block: each break jumps past it with id still holding the ID that was not found.
    // The success path returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      // id is set before each lookup, not after, so a break leaves it naming the view that was
      // just searched for.
      id = R.id.amImageView11;
      // findChildViewById returns a generic type inferred from the variable. A view found under
      // this ID with an unrelated class therefore throws ClassCastException here instead of giving
      // null.
      ImageView amImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (amImageView11 == null) {
        break missingId;
      }

      // Each R.id constant used here must exist in the layout resources. Renaming an ID in the
      // layout without updating this line stops compilation rather than failing at run time.
      id = R.id.amImageView111;
      ImageView amImageView111 = ViewBindings.findChildViewById(rootView, id);
      if (amImageView111 == null) {
        break missingId;
      }

      id = R.id.amImageView2;
      ImageView amImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (amImageView2 == null) {
        break missingId;
      }

      id = R.id.amImageView22;
      ImageView amImageView22 = ViewBindings.findChildViewById(rootView, id);
      if (amImageView22 == null) {
        break missingId;
      }

      id = R.id.amImageView222;
      ImageView amImageView222 = ViewBindings.findChildViewById(rootView, id);
      if (amImageView222 == null) {
        break missingId;
      }

      id = R.id.amImageView3;
      ImageView amImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (amImageView3 == null) {
        break missingId;
      }

      id = R.id.amImageView33;
      ImageView amImageView33 = ViewBindings.findChildViewById(rootView, id);
      if (amImageView33 == null) {
        break missingId;
      }

      id = R.id.amImageView333;
      ImageView amImageView333 = ViewBindings.findChildViewById(rootView, id);
      if (amImageView333 == null) {
        break missingId;
      }

      id = R.id.amImageViewa;
      ImageView amImageViewa = ViewBindings.findChildViewById(rootView, id);
      if (amImageViewa == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, and when several are absent only the first
      // in this order is reported. For example, greetings is named even if toolbar is also
      // missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avalBalanceTextView;
      TextView avalBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (avalBalanceTextView == null) {
        break missingId;
      }

      id = R.id.balTextTextView;
      TextView balTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (balTextTextView == null) {
        break missingId;
      }

      id = R.id.balTextView;
      TextView balTextView = ViewBindings.findChildViewById(rootView, id);
      if (balTextView == null) {
        break missingId;
      }

      id = R.id.balView;
      // Assigned to View, so any class passes the type check; only a missing ID makes this step
      // break out.
      View balView = ViewBindings.findChildViewById(rootView, id);
      if (balView == null) {
        break missingId;
      }

      id = R.id.bannerImageView1;
      ImageView bannerImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView1 == null) {
        break missingId;
      }

      id = R.id.bannerImageView2;
      ImageView bannerImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView2 == null) {
        break missingId;
      }

      id = R.id.bannerImageView3;
      ImageView bannerImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView3 == null) {
        break missingId;
      }

      id = R.id.bannerTextView1;
      TextView bannerTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView1 == null) {
        break missingId;
      }

      id = R.id.bannerTextView2;
      TextView bannerTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.depositCardviewBtn;
      CardView depositCardviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (depositCardviewBtn == null) {
        break missingId;
      }

      id = R.id.dividendSCardviewBtn;
      CardView dividendSCardviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividendSCardviewBtn == null) {
        break missingId;
      }

      id = R.id.freeDepositTextView;
      TextView freeDepositTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeDepositTextView == null) {
        break missingId;
      }

      id = R.id.fullStatementCardviewBtn;
      CardView fullStatementCardviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullStatementCardviewBtn == null) {
        break missingId;
      }

      id = R.id.greetings;
      TextView greetings = ViewBindings.findChildViewById(rootView, id);
      if (greetings == null) {
        break missingId;
      }

      id = R.id.guaranteedSCardviewBtn;
      CardView guaranteedSCardviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (guaranteedSCardviewBtn == null) {
        break missingId;
      }

      id = R.id.guarantorSCardviewBtn;
      CardView guarantorSCardviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (guarantorSCardviewBtn == null) {
        break missingId;
      }

      id = R.id.loansCardviewBtn;
      CardView loansCardviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (loansCardviewBtn == null) {
        break missingId;
      }

      id = R.id.mobileLoanCardviewBtn;
      CardView mobileLoanCardviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoanCardviewBtn == null) {
        break missingId;
      }

      id = R.id.mpoaEligibilityTextView;
      TextView mpoaEligibilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (mpoaEligibilityTextView == null) {
        break missingId;
      }

      id = R.id.nameholderTextView;
      TextView nameholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameholderTextView == null) {
        break missingId;
      }

      id = R.id.newMemberBtn11;
      LinearLayout newMemberBtn11 = ViewBindings.findChildViewById(rootView, id);
      if (newMemberBtn11 == null) {
        break missingId;
      }

      id = R.id.newMemberBtn111;
      LinearLayout newMemberBtn111 = ViewBindings.findChildViewById(rootView, id);
      if (newMemberBtn111 == null) {
        break missingId;
      }

      id = R.id.newMemberBtn22;
      LinearLayout newMemberBtn22 = ViewBindings.findChildViewById(rootView, id);
      if (newMemberBtn22 == null) {
        break missingId;
      }

      id = R.id.newMemberBtn222;
      LinearLayout newMemberBtn222 = ViewBindings.findChildViewById(rootView, id);
      if (newMemberBtn222 == null) {
        break missingId;
      }

      id = R.id.newMemberBtn33;
      LinearLayout newMemberBtn33 = ViewBindings.findChildViewById(rootView, id);
      if (newMemberBtn33 == null) {
        break missingId;
      }

      id = R.id.newMemberBtn333;
      LinearLayout newMemberBtn333 = ViewBindings.findChildViewById(rootView, id);
      if (newMemberBtn333 == null) {
        break missingId;
      }

      // newMemberBtns and the numbered newMemberBtn IDs are separate entries, each checked and
      // stored on its own. Removing any one of them from the layout makes every bind call fail.
      id = R.id.newMemberBtns;
      LinearLayout newMemberBtns = ViewBindings.findChildViewById(rootView, id);
      if (newMemberBtns == null) {
        break missingId;
      }

      id = R.id.nmTextView11;
      TextView nmTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (nmTextView11 == null) {
        break missingId;
      }

      id = R.id.nmTextView111;
      TextView nmTextView111 = ViewBindings.findChildViewById(rootView, id);
      if (nmTextView111 == null) {
        break missingId;
      }

      id = R.id.nmTextView2;
      TextView nmTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (nmTextView2 == null) {
        break missingId;
      }

      id = R.id.nmTextView22;
      TextView nmTextView22 = ViewBindings.findChildViewById(rootView, id);
      if (nmTextView22 == null) {
        break missingId;
      }

      id = R.id.nmTextView222;
      TextView nmTextView222 = ViewBindings.findChildViewById(rootView, id);
      if (nmTextView222 == null) {
        break missingId;
      }

      id = R.id.nmTextView3;
      TextView nmTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (nmTextView3 == null) {
        break missingId;
      }

      id = R.id.nmTextView33;
      TextView nmTextView33 = ViewBindings.findChildViewById(rootView, id);
      if (nmTextView33 == null) {
        break missingId;
      }

      id = R.id.nmTextView333;
      TextView nmTextView333 = ViewBindings.findChildViewById(rootView, id);
      if (nmTextView333 == null) {
        break missingId;
      }

      id = R.id.nmTextViewa;
      TextView nmTextViewa = ViewBindings.findChildViewById(rootView, id);
      if (nmTextViewa == null) {
        break missingId;
      }

      id = R.id.nonSelfGuaranteeTextView;
      TextView nonSelfGuaranteeTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonSelfGuaranteeTextView == null) {
        break missingId;
      }

      id = R.id.oustandingLoanTextView;
      TextView oustandingLoanTextView = ViewBindings.findChildViewById(rootView, id);
      if (oustandingLoanTextView == null) {
        break missingId;
      }

      id = R.id.payLoanCardviewBtn;
      CardView payLoanCardviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (payLoanCardviewBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qualifiedSelfGuaranteeTextView;
      TextView qualifiedSelfGuaranteeTextView = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedSelfGuaranteeTextView == null) {
        break missingId;
      }

      id = R.id.runningLoansTextView;
      TextView runningLoansTextView = ViewBindings.findChildViewById(rootView, id);
      if (runningLoansTextView == null) {
        break missingId;
      }

      id = R.id.savingsCardviewBtn;
      CardView savingsCardviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (savingsCardviewBtn == null) {
        break missingId;
      }

      id = R.id.selfGuaranteeTextView;
      TextView selfGuaranteeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfGuaranteeTextView == null) {
        break missingId;
      }

      id = R.id.showBalBtn;
      ImageView showBalBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBalBtn == null) {
        break missingId;
      }

      id = R.id.statsProgressBar;
      ProgressBar statsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statsProgressBar == null) {
        break missingId;
      }

      // Checked near the end of the sequence, so a missing toolbar is reported only when every ID
      // sorted before it was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.totDepositTextView;
      TextView totDepositTextView = ViewBindings.findChildViewById(rootView, id);
      if (totDepositTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ScrollView cast is the last check, so a root
      // of another type fails with ClassCastException after all IDs resolved. The arguments must
      // follow the constructor's parameter order exactly, because swapping two neighbours of the
      // same type would still compile.
      return new FragmentHomeBinding((ScrollView) rootView, amImageView11, amImageView111,
          amImageView2, amImageView22, amImageView222, amImageView3, amImageView33, amImageView333,
          amImageViewa, appBarLayout, avalBalanceTextView, balTextTextView, balTextView, balView,
          bannerImageView1, bannerImageView2, bannerImageView3, bannerTextView1, bannerTextView2,
          constraintLayout, depositCardviewBtn, dividendSCardviewBtn, freeDepositTextView,
          fullStatementCardviewBtn, greetings, guaranteedSCardviewBtn, guarantorSCardviewBtn,
          loansCardviewBtn, mobileLoanCardviewBtn, mpoaEligibilityTextView, nameholderTextView,
          newMemberBtn11, newMemberBtn111, newMemberBtn22, newMemberBtn222, newMemberBtn33,
          newMemberBtn333, newMemberBtns, nmTextView11, nmTextView111, nmTextView2, nmTextView22,
          nmTextView222, nmTextView3, nmTextView33, nmTextView333, nmTextViewa,
          nonSelfGuaranteeTextView, oustandingLoanTextView, payLoanCardviewBtn, progressBar,
          qualifiedSelfGuaranteeTextView, runningLoansTextView, savingsCardviewBtn,
          selfGuaranteeTextView, showBalBtn, statsProgressBar, toolbar, topGuideline,
          totDepositTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in :id/toolbar, so the message points at the layout entry instead of a raw number. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled object, which keeps the promise that every field
    // is non-null. The exception is a NullPointerException even though no null was dereferenced,
    // so callers catching it should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
