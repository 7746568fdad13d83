/*
 * Lets the user move cash from one of their contracts either to another of their contracts or to a
 * registered bank account, then hands the filled-in transfer to a verification screen. Contracts,
 * cash and bank accounts arrive as arguments or through the setters. Choosing an origin rebuilds
 * the destination spinner without that contract and fetches its available balance, which the
 * amount field is checked against as the user types. adapterTipo records whether the origin
 * spinner holds contracts (0) or bank accounts (1), and validarInfo relies on it when it reads the
 * selections into the two objects passed on.
 */
package gartemex.bursanet.moduloTransferencias.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.adaptersGenericos.SpinnerAdapterContratos;
import gartemex.bursanet.adaptersGenericos.SpinnerAdapterCuentasBancos;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.WSBrokerageHousePortfolio;
import gartemex.bursanet.moduloTransferencias.Objetos.BankAccount;
import gartemex.bursanet.moduloTransferencias.Objetos.Cash;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Ws.WSCash;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.BlockedSelectionEditText;
import gartemex.bursanet.widgets.FontManager.FontText;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Traspasos_de_efectivo_fragment extends FragmentBase
		implements View.OnClickListener, WSCash.WSCashCallback {

	private static Traspasos_de_efectivo_fragment self;

	private Spinner spinnerOrigen, spinnerDestno;
	private Button btn_TraspasosDeEfectivo_MisCuentas, btn_TraspasosDeEfectivo_OtrasCuentas;
	private BlockedSelectionEditText txtImporte;
	private EditText txtDescripcion;
	private Button btn_traspasos_efectivo_continuar, btn_traspasos_efectivo_cancelar;
	private WSCash wsCash;
	private TextView txtCashAmount;
	private LinearLayout llError;

	private Cash par_cash = null;
	private ArrayList<BankAccount> par_lstBankAccounts = null;
	private ArrayList<ContractsBalancesByPortfolioQuery> par_lstContracts = null;
	/**
	 * Filled only by validarInfo and reused across attempts, so a value set by one attempt stays
	 * unless a later one overwrites it.
	 */
	private final TraspasoInfo par_traspasoInfo = new TraspasoInfo();
	private final TransferenciaData par_transferenciaData = new TransferenciaData();

	/**
	 * Set to true once a list with at least one eligible contract is built, and never set back to
	 * false.
	 */
	boolean existenContratos = false;
	/**
	 * Set when a bank account row carries the no-accounts marker; it stays true, so later visits
	 * to the bank list show the alert again.
	 */
	boolean existenOtrasCuentas = false;
	/**
	 * True in "Mis cuentas" mode; llenadodeContratosDestino resets adapterTipo to 0 only while
	 * this is true.
	 */
	boolean activar_cuentaspropias = true;
	/**
	 * Sent as the destination account type: "04" when the origin contract's company is "banco",
	 * "01" for other contracts, and "03" for bank accounts.
	 */
	private String destinationAccountID = "01";
	/**
	 * 0 while spinnerOrigen lists contracts and 1 while it lists bank accounts; validarInfo picks
	 * its casts and fields from this value.
	 */
	private int adapterTipo = 0;
	/**
	 * Set on TraspasoInfo only for contract-to-contract transfers; cleared for bank-account
	 * transfers.
	 */
	private final String BUSINESS_TYPE = "02";
	final String OPERATION_VERSION = "1_1";
	/**
	 * Sent as the banking area in both balance requests, WSCash and the bank contract balance
	 * call.
	 */
	final int BANKING_AREA = 999;
	final int SETTLEMENT_KEY = 999;
	final int CURRENCY_TYPE_KEY = 1;
	/**
	 * Placeholder rows with an empty contract number, always at position 0 of the destination and
	 * origin spinners.
	 */
	ContractsBalancesByPortfolioQuery contractDestino;
	ContractsBalancesByPortfolioQuery contractOrigen;
	private WSBrokerageHousePortfolio wsBrokerageHousePortfolio;
	private FirebaseAnalytics mFirebaseAnalytics;

	public static Traspasos_de_efectivo_fragment getSelf() {
		return Traspasos_de_efectivo_fragment.self;
	}

	/**
	 * Constructor
	 */
	public Traspasos_de_efectivo_fragment() {
		super();
		// FragmentBase keeps the host container id and a tag equal to this class's canonical name.
		setViewId(R.id.configuracion_container);
		setTagName(getClass().getCanonicalName());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Needed by recordScreenView, which runs from onResume.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
		super.onCreate(savedInstanceState);
		// Without arguments the three lists stay null unless the setters fill them first; the
		// contract list must be non-null by onCreateView, which iterates it.
		if (getArguments() != null) {
			par_lstContracts = getArguments().getParcelableArrayList("arrayListContractsBalancesByPortfolioQuery");
			par_cash = getArguments().getParcelable("cash");
			par_lstBankAccounts = getArguments().getParcelableArrayList("listAccounts");
		}
	}

	public ArrayList<ContractsBalancesByPortfolioQuery> getPar_lstContracts() {
		return par_lstContracts;
	}

	/**
	 * Lets a host supply the contracts in place of the arguments bundle; call it before the view
	 * is created.
	 */
	public void setPar_lstContracts(ArrayList<ContractsBalancesByPortfolioQuery> par_lstContracts) {
		this.par_lstContracts = par_lstContracts;
	}

	public Cash getPar_cash() {
		return par_cash;
	}

	public void setPar_cash(Cash par_cash) {
		this.par_cash = par_cash;
	}

	public ArrayList<BankAccount> getPar_lstBankAccounts() {
		return par_lstBankAccounts;
	}

	public void setPar_lstBankAccounts(ArrayList<BankAccount> par_lstBankAccounts) {
		this.par_lstBankAccounts = par_lstBankAccounts;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_traspaso_de_efectivo, container, false);

		setView(rootView);
		// getSelf returns the instance whose view was created most recently, and null before any
		// view exists or once that instance is destroyed.
		self = this;

		spinnerOrigen = getSpinner(R.id.spinner_traspasos_efectivo_cuentas_origen);
		spinnerDestno = getSpinner(R.id.spinner_traspasos_efectivo_cuentas_destino);
		// The amount field is looked up directly because it is a BlockedSelectionEditText; the
		// rest use FragmentBase helpers, which work after setView.
		txtImporte = rootView.findViewById(R.id.etFragmentTraspasosEfectivolblImporte);
		txtDescripcion = getEditText(R.id.etFragmentTraspasosEfectivoDescripcion);
		btn_TraspasosDeEfectivo_MisCuentas = getButton(R.id.btn_TraspasosDeEfectivo_MisCuentas);
		btn_TraspasosDeEfectivo_OtrasCuentas = getButton(R.id.btn_TraspasosDeEfectivo_OtrasCUentas);
		btn_traspasos_efectivo_continuar = getButton(R.id.btn_traspasos_efectivo_continuar);
		btn_traspasos_efectivo_cancelar = getButton(R.id.btn_traspasos_efectivo_cancelar);
		txtCashAmount = getTextView(R.id.tv_24_hrs);
		llError = getLinearLayout(R.id.ll_msg_error);

		// Without session data no token or contract is available, so the screen backs out before
		// wiring any listener or request.
		if (getFragmentData() == null) {
			getActivityBase().onBackPressed();
			return rootView;
		}

		// The callback hides the loader and, on a valid response, parses the valuation as a double
		// and shows it formatted in the bottom navigation.
		wsBrokerageHousePortfolio = new WSBrokerageHousePortfolio(getActivity(),
				getFragmentData().getUserValidation().getToken(), (codigo, mensaje, portfolio, valuacion, lista) -> {
					loaderBNShow(false);
					if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity())) {
						double total = Double.parseDouble(valuacion);
						BottomNavigation.getInstanceBottomNavigation().setContratoValuation(FuncionesMovil.getMoneyStringWithout(total));
					}
				});

		// Funcion para obtener el PORTAFOLIO DE CASA DE BOLSA
		this.wsBrokerageHousePortfolio.getBrokerAgeHousePortfolio(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());

		// Muestra el cargador mientras se consulta el portafolio
		loaderBNShow(true);

		contractDestino = new ContractsBalancesByPortfolioQuery();
		contractDestino.setAlias(getString(R.string.fragmentTraspasos_selecciona_cuenta_Destino));
		contractDestino.setContractNumber("");
		contractOrigen = new ContractsBalancesByPortfolioQuery();
		contractOrigen.setAlias(getString(R.string.fragmentTraspasos_selecciona_cuenta_Origen));
		contractOrigen.setContractNumber("");

		spinnerOrigen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The destination list is rebuilt on every origin change so the chosen origin
				// never appears as its own destination.
				llenadodeContratosDestino(getPar_lstContracts(), contractDestino, position);

				// Position 0 is the placeholder, so no destination can be picked until a real
				// origin is chosen.
				if (position == 0) {
					spinnerDestno.setEnabled(false);
				} else {
					spinnerDestno.setEnabled(true);
				}


				// Maps the spinner position back to a contract: counting starts at 1 to skip the
				// placeholder, and only CC05/C05 contracts are counted, the same filter the
				// spinner was built with. With [A:CC05, B:other, C:C05] the spinner shows
				// [placeholder, A, C]; position 2 gives A as i=1, skips B, and matches C as i=2.
				int i = 1;
				for (ContractsBalancesByPortfolioQuery cuenta : getPar_lstContracts()) {
					if (!cuenta.getStatus().equals("CC05") && !cuenta.getStatus().equals("C05")) {
						continue;
					}
					if (i == position) {
						// "Casa" contracts get their balance through WSCash; any other company
						// goes through the bank contract balance request.
						if (cuenta.getCompanyName().equals("Casa")) {
							wsCashAccount(cuenta.getContractNumber());
						} else {
							wsCashAccountBank(cuenta.getContractNumber());
						}
					}
					i++;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// The screen opens in "Mis cuentas" mode with the contract list as origins.
		llenadodeContratos(getPar_lstContracts(), contractOrigen);

		btn_TraspasosDeEfectivo_MisCuentas.setOnClickListener(this);
		btn_TraspasosDeEfectivo_OtrasCuentas.setOnClickListener(this);
		btn_traspasos_efectivo_cancelar.setOnClickListener(this);
		btn_traspasos_efectivo_continuar.setOnClickListener(this);
		// The over-balance warning stays hidden until an amount above the displayed balance is
		// typed.
		llError.setVisibility(View.GONE);

		if (txtImporte != null) {
			// Each callback moves the cursor to the end, so digits are always entered at the end
			// of the formatted amount.
			txtImporte.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					txtImporte.setSelection(txtImporte.getText().length());
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					txtImporte.setSelection(txtImporte.getText().length());
					FuncionesMovil.formatoEditTextdDecimals(s.toString(), txtImporte, this);
				}

				@Override
				public void afterTextChanged(Editable s) {
					txtImporte.setSelection(txtImporte.getText().length());
					FuncionesMovil.filtroRestriccionEditTex(s.toString(), txtImporte);

					// Dropping "$", "," and "." treats every digit as cents: "$1,234.56" becomes
					// "123456", then 1234.56, then currency text that is stripped back to 1234.56.
					// The round trip depends on the default locale formatting currency with only
					// those symbols.
					String strImporte = s.toString().replaceAll("[$,.]", "");
					String strImporteTotal = NumberFormat.getCurrencyInstance()
							.format((Double.parseDouble(strImporte)) / 100);

					// The limit is read from the balance label, so the check uses whatever balance
					// is currently shown.
					double availableAmt = Double.parseDouble(txtCashAmount.getText()
							.toString()
							.replaceAll("[$,]", ""));

					double amt = Double.parseDouble(strImporteTotal.replaceAll("[$,]", ""));

					// Only a strictly larger amount shows the warning; an amount equal to the
					// balance is accepted.
					if (amt > availableAmt) {
						llError.setVisibility(View.VISIBLE);
					} else {
						llError.setVisibility(View.GONE);
					}
				}
			});
		}
		return rootView;
	}

	@Override
	public void onClick(View v) {

		// Clicks from views other than these four buttons are ignored.
		switch (v.getId()) {
			case R.id.btn_TraspasosDeEfectivo_MisCuentas: {
				onClickMisCuentas();
				break;
			}
			case R.id.btn_TraspasosDeEfectivo_OtrasCUentas: {
				onClickOtrasCuentas();
				break;
			}
			case R.id.btn_traspasos_efectivo_cancelar: {
				onClickCancelar();
				break;
			}
			case R.id.btn_traspasos_efectivo_continuar: {
				onClickAceptar();
				break;
			}
		}
	}

	/**
	 * Switches the highlight to "Mis cuentas" and refills the origin with contracts, which sets
	 * adapterTipo back to 0.
	 */
	private void onClickMisCuentas() {
		activar_cuentaspropias = true;
		btn_TraspasosDeEfectivo_MisCuentas.setBackground(drawable(R.drawable.r_background_opcion_right_active));
		btn_TraspasosDeEfectivo_MisCuentas.setTextColor(color(R.color.blanco));
		btn_TraspasosDeEfectivo_OtrasCuentas.setBackground(drawable(R.drawable.r_background_opcion_left));
		btn_TraspasosDeEfectivo_OtrasCuentas.setTextColor(color(R.color.grisMasOscuro));
		llenadodeContratos(getPar_lstContracts(), contractOrigen);
	}

	/**
	 * Refills the origin with bank accounts and sets adapterTipo to 1; the destination spinner
	 * keeps what it last held.
	 */
	private void onClickOtrasCuentas() {
		activar_cuentaspropias = false;
		btn_TraspasosDeEfectivo_OtrasCuentas.setBackground(drawable(R.drawable.r_background_opcion_right_active));
		btn_TraspasosDeEfectivo_OtrasCuentas.setTextColor(color(R.color.blanco));
		btn_TraspasosDeEfectivo_MisCuentas.setBackground(drawable(R.drawable.r_background_opcion_left));
		btn_TraspasosDeEfectivo_MisCuentas.setTextColor(color(R.color.grisMasOscuro));
		llenadodeCuentasBanco(getPar_lstBankAccounts());
	}

	private void onClickAceptar() {
		// validarInfo also fills par_traspasoInfo and par_transferenciaData, so the bundle below
		// carries its results.
		if (!validarInfo()) {
			return;
		}

		// The next screen receives the cash, the display data and the transfer data under these
		// keys. It takes this one's place in the host, and Modificar pops back to it.
		Bundle b = new Bundle();
		b.putParcelable("par_cash", getPar_cash());
		b.putParcelable("par_transferenciaData", par_transferenciaData);
		b.putParcelable("par_traspasoInfo", par_traspasoInfo);
		FragmentBase f = new VerificacionDeTraspasoEnEfectivo();
		f.setArguments(b);
		// The back-stack entry is named after the new screen's own tag.
		f.setTagBackStack(f.getTagName());
		f.transaction(this);
	}

	private void onClickCancelar() {
		limpiarFormulario();
	}

	/**
	 * Selecting position 0 fires the origin listener when the selection changes, which disables
	 * and rebuilds the destination list.
	 */
	public void limpiarFormulario() {
		txtImporte.setText("$0.00");
		txtDescripcion.setText("");
		spinnerOrigen.setSelection(0);
	}

	private void llenadodeCuentasBanco(final List<BankAccount> listaBancos) {
		int n = 0;
		// The selection is reset on the old adapter before it is replaced.
		spinnerOrigen.setSelection(0);

		// A null list returns here, leaving the previous adapter and adapterTipo as they were.
		if (listaBancos == null) {
			return;
		}

		// A row whose bank name matches this marker, ignoring case and surrounding spaces, counts
		// as "no registered accounts"; the list is still shown.
		for (BankAccount ba : listaBancos) {
			if (ba.getBankName().toUpperCase().trim()
					.equals("Sin cuentas existentes".toUpperCase().trim())) {
				n++;
			}
		}

		if (n > 0) {
			existenOtrasCuentas = true;
		}

		if (existenOtrasCuentas) {
			FuncionesMovil.alertDialogShow(getContext(),
					getString(R.string.mensaje_sin_cuentas_registradas));
		}

		SpinnerAdapterCuentasBancos adapter = new SpinnerAdapterCuentasBancos(getContext(), listaBancos);
		spinnerOrigen.setAdapter(adapter);
		adapterTipo = 1;
	}

	/**
	 * Builds the origin list as the placeholder followed by every contract whose status is CC05 or
	 * C05, in list order; the parameter hides the field of the same name.
	 */
	private void llenadodeContratos(final ArrayList<ContractsBalancesByPortfolioQuery> lstContracts, final ContractsBalancesByPortfolioQuery contractOrigen) {

		ArrayList<ContractsBalancesByPortfolioQuery> nvaLst = new ArrayList<ContractsBalancesByPortfolioQuery>();
		nvaLst.add(contractOrigen);

		for (ContractsBalancesByPortfolioQuery contractN : lstContracts) {
			if (contractN.getStatus().equals("CC05") || contractN.getStatus().equals("C05")) {
				nvaLst.add(contractN);
			}
		}

		// More than one row means at least one eligible contract besides the placeholder.
		if (nvaLst.size() > 1)
			existenContratos = true;

		if (!existenContratos) {
			FuncionesMovil.alertDialogShow(getContext(),
					getString(R.string.mensaje_sin_cuentas_registradas));
		}

		spinnerOrigen.setSelection(0);
		SpinnerAdapterContratos adapter = new SpinnerAdapterContratos(getContext(), nvaLst);
		spinnerOrigen.setAdapter(adapter);
		adapterTipo = 0;
	}

	/**
	 * Builds the destination list as the placeholder plus every CC05/C05 contract except the one
	 * at the origin's position. i uses the same numbering as the origin spinner, so selected 0
	 * excludes nothing and selected 1 drops the first eligible contract.
	 */
	private void llenadodeContratosDestino(final ArrayList<ContractsBalancesByPortfolioQuery> lstContracts, final ContractsBalancesByPortfolioQuery contractOrigen, int selected) {

		ArrayList<ContractsBalancesByPortfolioQuery> nvaLst = new ArrayList<ContractsBalancesByPortfolioQuery>();
		nvaLst.add(contractOrigen);
		int i = 1;

		for (ContractsBalancesByPortfolioQuery contractN : lstContracts) {

			if (contractN.getStatus().equals("CC05") || contractN.getStatus().equals("C05")) {
				if (i != selected) {
					nvaLst.add(contractN);
				}
				i++;
			}
		}

		if (nvaLst.size() > 0)
			existenContratos = true;

		if (!existenContratos) {
			FuncionesMovil.alertDialogShow(getContext(),
					getString(R.string.mensaje_sin_cuentas_registradas));
		}

		spinnerDestno.setSelection(0);
		SpinnerAdapterContratos contractSpinnerAdapter = new SpinnerAdapterContratos(getContext(), nvaLst);
		spinnerDestno.setAdapter(contractSpinnerAdapter);
		// While bank accounts are shown, adapterTipo stays 1 even though the destination is
		// refilled with contracts.
		if (activar_cuentaspropias) {
			adapterTipo = 0;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logged on every resume, so returning from the verification screen counts as another
		// view.
		recordScreenView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared only if no newer instance has taken the static reference since.
		if (self == this) {
			self = null;
		}
	}

	/**
	 * Checks run in a fixed order and stop at the first failure with a dialog: concept, origin,
	 * destination, mode-specific data, account, then amount. Only on success are the two objects
	 * fully filled for the next screen.
	 */
	private boolean validarInfo() {
		ContractsBalancesByPortfolioQuery contractOri = null;
		ContractsBalancesByPortfolioQuery contractDest = null;
		BankAccount bankAccount = null;

		String operacion = "Traspaso de Efectivo";
		String contractNumberOri = "";
		String contractNumberDest = "";
		String bankAccountClabe = "";
		String tipoCuenta = "";
		String nombreCuentaOri = "";
		String nombreCuentaDest = "";

		// Defaults the beneficiary to the logged-in user; a bank account with its own non-empty
		// beneficiary name replaces it below. It is set before any check, so a failed attempt
		// still updates it.
		par_traspasoInfo.setBeneficiaryName(getFragmentData().getUserValidation().getName());

		if (txtDescripcion.getText().toString().isEmpty()) {
			FuncionesMovil.alertDialogShow(getActivity(),
					"Datos faltantes",
					"No ingreso el concepto",
					"Continuar");
			return false;
		}

		if (spinnerOrigen.getSelectedItemPosition() == 0) {
			FuncionesMovil.alertDialogShow(getActivity(),
					"Datos faltantes",
					"No ingreso la cuenta origen",
					"Continuar");
			return false;
		}

		// This check runs in both modes, so a destination other than the placeholder is needed
		// even when the origin lists bank accounts.
		if (spinnerDestno.getSelectedItemPosition() == 0) {
			FuncionesMovil.alertDialogShow(getActivity(),
					"Datos faltantes",
					"No ingreso la cuenta destino",
					"Continuar");
			return false;
		}

		if (adapterTipo == 0) {
			// The selected row views must be FontText instances for these casts, which depends on
			// the spinner adapters' layouts.
			nombreCuentaOri = ((FontText) spinnerOrigen.getSelectedView()).getText().toString();
			nombreCuentaDest = ((FontText) spinnerDestno.getSelectedView()).getText().toString();
			tipoCuenta = getString(R.string.fragmentTraspasos_mis_cuentas_en_gartemex);
			contractOri = ((ContractsBalancesByPortfolioQuery) spinnerOrigen.getSelectedItem());
			contractDest = ((ContractsBalancesByPortfolioQuery) spinnerDestno.getSelectedItem());
			// The company name is compared in lower case, so "Banco" and "BANCO" also give "04".
			if (contractOri.getCompanyName().toLowerCase().equals("banco")) {
				destinationAccountID = "04";
			} else {
				destinationAccountID = "01";
			}
			contractNumberOri = contractOri.getContractNumber();
			contractNumberDest = contractDest.getContractNumber();
			par_traspasoInfo.setBusinessType(BUSINESS_TYPE);
		} else if (adapterTipo == 1) {
			// In bank mode the chosen account is the destination; the origin name and both
			// contract numbers stay empty, so the destination account is sent as "".
			nombreCuentaDest = ((FontText) spinnerOrigen.getSelectedView()).getText().toString();
			tipoCuenta = getString(R.string.fragmentTraspasos_otras_cuentas);
			destinationAccountID = "03";
			bankAccount = (BankAccount) spinnerOrigen.getSelectedItem();
			bankAccountClabe = bankAccount.getClabe();
			if (bankAccount.getBeneficiaryName() != null)
				if (!bankAccount.getBeneficiaryName().isEmpty()) {
					par_traspasoInfo.setBeneficiaryName(bankAccount.getBeneficiaryName());
				}

			// Cleared because a previous contract attempt on the same object may have set it.
			par_traspasoInfo.setBusinessType(null);

			if (txtDescripcion.getText().toString() == null || txtDescripcion.getText().toString().isEmpty()) {
				FuncionesMovil.alertDialogShow(getActivity(),
						"Datos faltantes",
						"No ingreso el concepto",
						"Continuar");
				return false;
			}

		}

		// Reached when the selected item has an empty contract number and no CLABE.
		if (contractNumberOri.isEmpty() && bankAccountClabe.isEmpty()) {
			FuncionesMovil.alertDialogShow(getContext(),
					getString(R.string.fragmentTraspasos_msjSeleccionarCuenta));
			return false;
		}

		if (txtImporte.getText().toString() != null && !txtImporte.getText().toString().isEmpty()) {
			double availableAmt = Double.parseDouble(txtCashAmount.getText()
					.toString()
					.replaceAll("[$,]", ""));

			// substring(1) drops the leading currency sign and commas are removed: "$1,250.00"
			// gives 1250.0.
			String amt = txtImporte.getText().toString().substring(1);
			double dValorImporte = Double.parseDouble(amt.replace(",", ""));

			// The amount may equal the balance but must be above zero.
			if (dValorImporte > availableAmt) {
				FuncionesMovil.alertDialogShow(getContext(), getString(R.string.fragmentTraspasos_msjImporteMayorA));
				return false;
			} else if (dValorImporte <= 0) {
				FuncionesMovil.alertDialogShow(getContext(), getString(R.string.fragmentTraspasos_msjErrorImporte),
						getString(R.string.generalInformacioFaltante), getString(R.string.generalContinuar));
				return false;
			}

			par_traspasoInfo.setAmount(dValorImporte);

		} else {
			FuncionesMovil.alertDialogShow(getContext(), getString(R.string.fragmentTraspasos_msjErrorImporte),
					getString(R.string.generalInformacioFaltante), getString(R.string.generalContinuar));
			return false;
		}

		par_traspasoInfo.setClientID(getFragmentData().getUserValidation().getClientID());
		par_traspasoInfo.setDestinationAccountTypeID(destinationAccountID);
		par_traspasoInfo.setName(getFragmentData().getUserValidation().getName());

		par_traspasoInfo.setDestinationAccount(contractNumberDest);

		// The contract number field carries the origin contract, or the CLABE when a bank account
		// was chosen.
		if (bankAccountClabe.isEmpty()) {
			par_traspasoInfo.setContractNumber(contractNumberOri);
		} else {
			par_traspasoInfo.setContractNumber(bankAccountClabe);
		}

		par_traspasoInfo.setTransferDetails(txtDescripcion.getText().toString());

		par_transferenciaData.setCuentaOrigen(nombreCuentaOri);
		par_transferenciaData.setCuentaDestino(nombreCuentaDest);
		par_transferenciaData.setOperacion(operacion);
		par_transferenciaData.setDescripcion(txtDescripcion.getText().toString());
		par_transferenciaData.setTipoCuenta(tipoCuenta);
		// The amount is also kept as formatted text for display on the next screen.
		par_transferenciaData.setImporte(txtImporte.getText().toString());
		return true;
	}

	/**
	 * Replaces the configuracion_container content with the given fragment, using the same
	 * enter/exit animations for push and pop, and adds it to the back stack under its canonical
	 * class name; a null fragment does nothing.
	 */
	private void switchFragment(final Fragment fragment, Bundle arguments) {

		if (fragment != null) {
			fragment.setArguments(arguments);
			FragmentManager adm = getFragmentManager();
			FragmentTransaction transaction = adm.beginTransaction();
			transaction.setCustomAnimations(R.anim.enter_fragment,
					R.anim.exit_fragment,
					R.anim.enter_fragment,
					R.anim.exit_fragment);
			transaction.replace(R.id.configuracion_container,
					fragment,
					fragment.getClass()
							.getCanonicalName())
					.addToBackStack(fragment.getClass()
							.getCanonicalName());
			transaction.commit();
		}
	}

	/**
	 * Each call creates a new WSCash with this fragment as callback; the balance arrives in
	 * onGetCashCallback.
	 */
	public void wsCashAccount(String contractNumber) {
		loaderBNShow(true);
		this.wsCash = new WSCash(getContext(), getFragmentData().getUserValidation().getToken(), this);
		this.wsCash.getCashByDate(contractNumber, BANKING_AREA, CURRENCY_TYPE_KEY, OPERATION_VERSION);
	}

	@Override
	public void onGetCashCallback(int resultado, String mensaje, Cash cash) {

		loaderBNShow(false);
		// On a valid response the label shows the new balance, and any amount already typed is
		// checked again so the warning follows the newly chosen origin.
		if (FuncionesMovil.getValidacionRespuesta(resultado, mensaje, getContext())) {
			txtCashAmount.setText(FuncionesMovil.getMoneyString(cash.getCashAmount()));

			if (!txtImporte.getText().toString().isEmpty()) {
				double availableAmt = Double.parseDouble(txtCashAmount.getText().toString().replaceAll("[$,]", ""));
				// Only "$" and "," are removed here, so "$1,250.00" parses as 1250.00.
				double amt = Double.parseDouble(txtImporte.getText().toString().replaceAll("[$,]", ""));

				if (amt > availableAmt) {
					llError.setVisibility(View.VISIBLE);
				} else {
					llError.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Posts the contract number and banking area with the session token; the response is decrypted
	 * with Security._decrypt, converted to UTF-8 and parsed as JSON. The loader is hidden on every
	 * path.
	 */
	private void wsCashAccountBank(String accountNumber) {
		loaderBNShow(true);
		RequestService rs = new RequestService(getActivity(), "wsCashAccountBank", ConfiguracionWebService.METODO_BANKCONTRACTBALANCE);
		rs.setToken(getFragmentData().getUserValidation().getToken());
		rs.addParam("contractNumber", accountNumber);
		rs.addParam("bankingArea", BANKING_AREA);
		rs.execute(respuestaWS -> {
			String respuesta = FuncionesMovil.StringToUTF8(Security._decrypt(respuestaWS));
			try {
				JSONObject jsonGet = new JSONObject(respuesta);

				// optInt yields 0 when "result" is missing, so a missing result is handled as an
				// error.
				int result = jsonGet.optInt("result");
				String mensaje = jsonGet.optString("mensaje");

				if (result == 1) {
					JSONObject objValores = jsonGet.getJSONObject("balanceData");
					// availableBalance is shown in the same label that the amount checks read
					// their limit from.
					txtCashAmount.setText(FuncionesMovil.getMoneyString(objValores.getString("availableBalance")));


					if (!txtImporte.getText().toString().isEmpty()) {
						double availableAmt = Double.parseDouble(txtCashAmount.getText().toString().replaceAll("[$,]", ""));
						double amt = Double.parseDouble(txtImporte.getText().toString().replaceAll("[$,]", ""));

						if (amt > availableAmt) {
							llError.setVisibility(View.VISIBLE);
						} else {
							llError.setVisibility(View.GONE);
						}
					}

					loaderBNShow(false);
				} else {
					FuncionesMovil.alertDialogError(getContext(), mensaje);
					loaderBNShow(false);
				}

			} catch (JSONException e) {
				loaderBNShow(false);
				// A malformed response and a failed request both go to
				// alertDialogShowCloseActivity with the error text.
				FuncionesMovil.alertDialogShowCloseActivity(getActivity(), getContext(), e.toString());
			}
		}, error -> {
			Log.e("JSONERROR", error.toString());
			loaderBNShow(false);
			FuncionesMovil.alertDialogShowCloseActivity(getActivity(), getContext(), error.toString());
		});
	}

	/**
	 * Se crea este metodo para enviar los params necesarios para rastrear la navegacion en el modulo
	 */
	private void recordScreenView() {
		Bundle params = new Bundle();
		// Screen name and class are fixed strings rather than taken from getClass().
		params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Transferencias | EfectivoFragment");
		params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Traspasos_de_efectivo_fragment");

		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
	}
}
